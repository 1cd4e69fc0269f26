// Stand-in for the ad SDK's full-screen ad listener (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd maxAd);

    void onAdLoadFailed(String adUnitId, MaxError maxError);

    void onAdDisplayed(MaxAd maxAd);

    void onAdClicked(MaxAd maxAd);

    void onAdHidden(MaxAd maxAd);

    void onAdDisplayFailed(MaxAd maxAd, MaxError maxError);
}
