// Stand-in for the ad SDK's native ad listener (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd);

    void onNativeAdLoadFailed(String adUnitId, MaxError maxError);

    void onNativeAdClicked(MaxAd maxAd);
}
