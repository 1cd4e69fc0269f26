/*
 * Checks the rate dialog AdManager shows as the fragment tagged "fragment_rate". Showing it twice
 * keeps one dialog. Five stars opens the app's store page, closes the dialog and stops it from
 * showing again. A change to 0 leaves the dialog open, and two stars close it without opening
 * anything.
 */
package com.apps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import java.io.IOException;

import org.junit.Test;

import apps.screendy.AppRun;

public class RateDialogTest extends AppRun {

    public RateDialogTest() throws IOException {
    }

    /**
     * Idling lets the fragment transaction commit before the look-up; the result is null when no
     * dialog was shown.
     */
    private RatingDialog showRateDialog() {
        AdManager.getInstance().showRateDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return (RatingDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_rate");
    }

    /**
     * Depth-first search that returns the first RatingBar in the tree, or null.
     */
    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) return (RatingBar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar bar = ratingBar(((ViewGroup) view).getChildAt(i));
            if (bar != null) return bar;
        }
        return null;
    }

    @Test
    public void fiveStarsOpenTheStorePageOnce() {
        RatingDialog dialog = showRateDialog();
        assertTrue(dialog.getDialog().isShowing());
        // A second show while one is open returns the same fragment instead of adding another.
        assertSame(dialog, showRateDialog());

        // Setting the bar reaches the dialog through its rating listener.
        ratingBar(dialog.getDialog().getWindow().getDecorView()).setRating(5);
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market: URI carrying the app's package.
        assertEquals(Uri.parse("market://details?id=apps.screendy"), store.getData());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fragment_rate"));
        // Once five stars have been given, later shows add no dialog.
        assertNull(showRateDialog());
    }

    @Test
    public void lowRatingsCloseAndNoRatingKeepsOpen() {
        RatingDialog dialog = showRateDialog();
        RatingBar bar = ratingBar(dialog.getDialog().getWindow().getDecorView());

        // A change to 0, even one reported as coming from the user, leaves the dialog open.
        dialog.onRatingChanged(bar, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        bar.setRating(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fragment_rate"));
        // Two stars open no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
