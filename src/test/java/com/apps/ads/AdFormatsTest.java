/*
 * Exercises each ad format on the running app. It covers banners at the top and bottom edges with
 * margins and click counts, and the interstitial's show, click count and delayed reload after
 * failed loads. It also covers the native ad with its banner fallback and AdLimiter's click limit
 * and timeouts. Counters and timers are read and rewound through PreferenceStore under the same
 * keys the ads code writes. Child 0 of content is the launcher's banner, so ads shown here start
 * at index 1.
 */
package com.apps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apps.screendy.AppRun;

public class AdFormatsTest extends AppRun {
    private AdManager ads;
    private PreferenceStore store;

    public AdFormatsTest() throws IOException {
    }

    @Before
    public void setUp() {
        ads = AdManager.getInstance();
        // Reads and writes the same stored counters and timers as the ads code.
        store = new PreferenceStore(activity);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Each shown ad sits as the first child of its own container in content; 0 is the launcher's
     * banner, 1 is this test's first ad.
     */
    private View ad(int container) {
        return ((ViewGroup) content.getChildAt(container)).getChildAt(0);
    }

    @Test
    public void bannerSitsAtItsEdgeAndReportsClicks() {
        AdPlacement top = new AdPlacement(Gravity.TOP);
        top.margin = 7;
        AdPlacement bottom = new AdPlacement(Gravity.BOTTOM);
        bottom.margin = 9;
        ads.showBanner(activity, top);
        ads.showBanner(activity, bottom);
        // idleFor(0) runs what is due now without moving the clock, including the pending layout
        // pass the position checks need.
        idleFor(0);

        int height = activity.getResources().getDimensionPixelSize(R.dimen.a);
        assertEquals(height, ad(1).getHeight());
        // The top banner starts 7 px below content's top, its margin.
        assertEquals(top(content) + 7, top(ad(1)));
        assertEquals(height, ad(2).getHeight());
        // The bottom banner ends 9 px above content's bottom: its top plus its height equals
        // content's bottom minus 9.
        assertEquals(top(content) + content.getHeight() - 9, top(ad(2)) + height);

        ad(2).performClick();
        assertEquals(1, store.getInt("bannerNumClick"));
    }

    @Test
    public void interstitialShowsReloadsAndRetries() {
        ads.showInterstitial(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(1, store.getInt("interstitialNumClick"));

        // The next two loads fail. The timer is set to 0 so the reload after the dismiss isn't
        // held back by an earlier load.
        AppLovinSdk.failNextLoads(2);
        store.putLong("AdmobInterLoadingTimer", 0);
        first.dismiss();
        // Nothing has loaded 5999 ms after the dismiss. By 6999 ms a load has succeeded after the
        // two failures and set the timer.
        idleFor(5999);
        assertEquals(0, store.getLong("AdmobInterLoadingTimer"));
        idleFor(1000);
        assertTrue(store.getLong("AdmobInterLoadingTimer") > 0);

        ads.showInterstitial(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        // A new dialog shows, so the reloaded ad was ready.
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        // Showing the ad used it up, yet a third show still brings up a new dialog once due tasks
        // run.
        ads.showInterstitial(activity);
        idleFor(0);
        assertNotSame(second, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeAdFillsItsContainerOrFallsBack() {
        ads.showNativeAd(activity, new AdPlacement(Gravity.BOTTOM));
        idleFor(0);
        View container = content.getChildAt(1);
        assertTrue(ad(1) instanceof MaxNativeAdView);
        // For Gravity.BOTTOM the native container is half the screen height and its bottom meets
        // content's bottom.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, container.getHeight());
        assertEquals(top(content) + content.getHeight(), top(container) + container.getHeight());
        ad(1).performClick();
        assertEquals(1, store.getInt("nativeNumClick"));

        // With the next load failing, the TOP native ad leaves its container at index 2 empty and
        // a banner is added as index 3.
        AppLovinSdk.failNextLoads(1);
        ads.showNativeAd(activity, new AdPlacement(Gravity.TOP));
        idleFor(0);
        assertEquals(0, ((ViewGroup) content.getChildAt(2)).getChildCount());
        assertTrue(ad(3) instanceof MaxAdView);

        // The failure is set between the two loads and hits only the second, so frame gets an ad
        // and empty stays empty.
        FrameLayout frame = new FrameLayout(activity);
        ads.loadNativeAd(activity, frame);
        AppLovinSdk.failNextLoads(1);
        FrameLayout empty = new FrameLayout(activity);
        ads.loadNativeAd(activity, empty);
        idleFor(0);
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void limiterBlocksAtTheLimitUntilTheTimeout() {
        // The timeouts are in seconds: the test rewinds bannerTimerMili by 10 000 ms and
        // AdmobInterLoadingTimer by 5 000 ms to get past them.
        AdLimiter limiter = new AdLimiter(activity).setBannerEnabled(true).setBannerClickLimit(2)
                .setBannerTimeout(10).setInterstitialEnabled(true).setLoadingTimeout(5);
        FrameLayout parent = new FrameLayout(activity);
        View banner = new View(activity);
        parent.addView(banner);

        limiter.onBannerClicked(banner);
        assertTrue(limiter.canShowBanner());
        limiter.onBannerClicked(banner);
        // The second click reaches the limit of 2, so the banner is taken off its parent and
        // further banners are blocked.
        assertNull(banner.getParent());
        assertFalse(limiter.canShowBanner());
        // Moving the stored time back 10 000 ms has the same effect as the 10 s banner timeout
        // having passed.
        store.putLong("bannerTimerMili", store.getLong("bannerTimerMili") - 10_000);
        assertTrue(limiter.canShowBanner());
        parent.addView(banner);
        limiter.onBannerClicked(banner);
        // After the timeout the count has started over, so one click leaves banners allowed.
        assertTrue(limiter.canShowBanner());

        // This limiter sets nothing for native ads, and 99 stored native clicks still allow them.
        store.putInt("nativeNumClick", 99);
        assertTrue(limiter.canShowNative());

        // A loaded interstitial blocks further loads for the 5 s loading timeout.
        limiter.onInterstitialLoaded();
        assertFalse(limiter.isInterstitialLoadAllowed());
        store.putLong("AdmobInterLoadingTimer", store.getLong("AdmobInterLoadingTimer") - 5_000);
        assertTrue(limiter.isInterstitialLoadAllowed());
    }
}
