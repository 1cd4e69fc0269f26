// Stand-in for the ad SDK's native ad loader (see com.applovin.sdk.AppLovinSdk): a loaded ad comes
// in a MaxNativeAdView that reports a click.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answerLoad(adUnitId, ad -> {
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
        }, error -> listener.onNativeAdLoadFailed(adUnitId, error));
    }

    /** Nothing is held for a loaded ad here, so there is nothing to free. */
    public void destroy(MaxAd ad) {
    }
}
