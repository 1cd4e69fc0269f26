// Stand-in for the ad SDK's banner view (see com.applovin.sdk.AppLovinSdk): a plain coloured view
// that reports a click.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAd ad;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        // Shows a fixed colour and reports every tap as a click, even before any load, unlike the
        // SDK's view of a loaded ad.
        setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
        setOnClickListener(v -> listener.onAdClicked(ad));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answerLoad(adUnitId, listener, loaded -> ad = loaded);
    }
}
