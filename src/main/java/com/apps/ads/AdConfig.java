/*
 * Supplies fixed ad settings that AdManager copies into AdLimiter and reads when creating ads.
 * They cover per-format enable flags, click limits, timeouts in seconds, ad unit ids, a rate mode,
 * and optional policy and package values.
 */
package com.apps.ads;

public class AdConfig {

    public Integer getBannerClickLimit() {
        return 5;
    }

    public Integer getBannerTimeout() {
        return 100;
    }

    public Integer getInterstitialClickLimit() {
        return 5;
    }

    public Integer getInterstitialTimeout() {
        return 100;
    }

    public Boolean isBannerEnabled() {
        return false;
    }

    public Boolean isInterstitialEnabled() {
        return false;
    }

    public Boolean isNativeEnabled() {
        return false;
    }

    public Integer getLoadingTimeout() {
        return 100;
    }

    public Integer getNativeClickLimit() {
        return 5;
    }

    public Integer getNativeTimeout() {
        return 100;
    }

    /**
     * AdManager.showRateDialog goes ahead only when this returns 1.
     */
    public Integer getRateMode() {
        return 1;
    }

    public String getSdkKey() {
        return "YOUR_AD_UNIT_ID";
    }

    public String getAppOpenAdUnitId() {
        return "null";
    }

    public String getBannerAdUnitId() {
        return "YOUR_AD_UNIT_ID";
    }

    public String getInterstitialAdUnitId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    public String getNativeAdUnitId() {
        return "YOUR_NATIVE_AD_UNIT_ID";
    }

    public String getPolicyUrl() {
        return null;
    }

    /**
     * A null return makes AdManager.launchOrPromptUpdate stop before it checks or launches any
     * package.
     */
    public String getAppPackageName() {
        return null;
    }

}
