/*
 * Passes ratings of 4 or more to the superclass handler, dismisses the dialog on any lower nonzero
 * rating, and ignores a rating of 0.
 */
package com.apps.ads;

import android.widget.RatingBar;

import w1.b_2;

public class RatingDialog extends b_2 {

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        if (rating >= 4) {
            super.onRatingChanged(ratingBar, rating, fromUser);
        } else if (rating > 0) {
            this.dismiss();
        }
    }
}
