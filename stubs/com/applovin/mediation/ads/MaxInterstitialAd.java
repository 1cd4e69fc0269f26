// Stand-in for the ad SDK's interstitial (see com.applovin.sdk.AppLovinSdk): shown as a plain
// dialog of one coloured view, which reports a click; closing the dialog reports the ad hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answerLoad(adUnitId, listener, loaded -> ad = loaded);
    }

    public boolean isReady() {
        return ad != null;
    }

    /**
     * Shows a plain dialog even when isReady is false, passing null as the ad; the SDK shows its
     * loaded ad full screen.
     */
    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        View content = new View(activity);
        content.setBackgroundColor(Color.rgb(0x5E, 0x35, 0xB1));
        content.setOnClickListener(v -> listener.onAdClicked(shown));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onAdHidden(shown));
        dialog.show();
        listener.onAdDisplayed(shown);
    }
}
