/*
 * Throttles ads by keeping per-format click counts and cooldown start times in shared preferences,
 * so they persist across restarts. AdManager builds one instance through the chained setters, asks
 * the check methods before loading or showing, and reports clicks and interstitial loads through
 * the on-methods. Each click raises a counter, and reaching the limit stamps the current time.
 * Once the timeout has passed, the matching check clears the counter. When a format is disabled,
 * its check returns true.
 */
package com.apps.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.FrameLayout;

public class AdLimiter {
    /**
     * Holds every counter and timestamp; keys that were never written read as 0.
     */
    private PreferenceStore store;

    private int bannerClickLimit;
    /**
     * Timeouts here and below are in seconds; the checks multiply them by 1000 to compare them
     * with millisecond timestamps.
     */
    private int bannerTimeout;

    private int interstitialClickLimit;
    private int interstitialTimeout;

    private int nativeClickLimit;
    private int nativeTimeout;

    private boolean bannerEnabled;
    private boolean interstitialEnabled;
    private boolean nativeEnabled;
    private int loadingTimeout;

    public AdLimiter(Context context) {
        store = new PreferenceStore(context);
    }

    /**
     * Allows a load when no load was recorded or when loadingTimeout seconds have passed since the
     * last one; with 100, a load stamped at T blocks further loads until T + 100000 ms.
     */
    public boolean isInterstitialLoadAllowed() {
        if (interstitialEnabled) {
            long lastTimerStart = store.getLong("AdmobInterLoadingTimer");
            long currentTime = System.currentTimeMillis();
            return lastTimerStart == 0 || currentTime - lastTimerStart >= loadingTimeout * 1000;
        }
        return true;
    }

    public boolean canShowBanner() {
        if (bannerEnabled) {
            // Below the limit no timer is read; the cooldown only matters once clicks reach
            // bannerClickLimit.
            if (store.getInt("bannerNumClick") < bannerClickLimit) return true;
            long timerStart = store.getLong("bannerTimerMili");
            long currentTime = System.currentTimeMillis();

            // With timeout 100 and a timer stamped at T, showing resumes at T + 100000 ms, and the
            // count is cleared so the next clicks start a new cycle.
            if (currentTime >= timerStart + bannerTimeout * 1000) {
                store.putInt("bannerNumClick", 0);
                return true;
            } else {
                return false;
            }

        } else {
            return true;
        }
    }

    public boolean canShowInterstitial() {
        if (interstitialEnabled) {
            // Same rule as canShowBanner, applied to the interstitial keys.
            if (store.getInt("interstitialNumClick") < interstitialClickLimit) return true;
            long timerStart = store.getLong("interstitialTimerMili");
            long currentTime = System.currentTimeMillis();

            if (currentTime >= timerStart + interstitialTimeout * 1000) {
                store.putInt("interstitialNumClick", 0);
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean canShowNative() {
        if (nativeEnabled) {
            // Same rule as canShowBanner, applied to the native keys.
            if (store.getInt("nativeNumClick") < nativeClickLimit) return true;
            long timerStart = store.getLong("nativeTimerMili");
            long currentTime = System.currentTimeMillis();

            if (currentTime >= timerStart + nativeTimeout * 1000) {
                store.putInt("nativeNumClick", 0);
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public void onBannerClicked(View adView) {
        // Reads, increments and writes back the count; with limit 5, the fifth click starts the
        // cooldown and removes the banner from its parent.
        store.putInt("bannerNumClick", store.getInt("bannerNumClick") + 1);
        if (store.getInt("bannerNumClick") >= bannerClickLimit) {
            store.putLong("bannerTimerMili", System.currentTimeMillis());
            ((ViewManager) adView.getParent()).removeView(adView);
        }
    }

    public void onInterstitialClicked() {
        // Counts like onBannerClicked but only starts the cooldown, since no view is passed in to
        // remove.
        store.putInt("interstitialNumClick", store.getInt("interstitialNumClick") + 1);
        if (store.getInt("interstitialNumClick") >= interstitialClickLimit) {
            store.putLong("interstitialTimerMili", System.currentTimeMillis());
        }
    }

    public void onInterstitialLoaded() {
        // Stamps the time that isInterstitialLoadAllowed measures loadingTimeout against.
        store.putLong("AdmobInterLoadingTimer", System.currentTimeMillis());
    }

    public void onNativeClicked(FrameLayout adView) {
        store.putInt("nativeNumClick", store.getInt("nativeNumClick") + 1);
        // The view removed is the container AdManager passes in, so the whole native area leaves
        // the screen.
        if (store.getInt("nativeNumClick") >= nativeClickLimit) {
            store.putLong("nativeTimerMili", System.currentTimeMillis());
            ((ViewManager) adView.getParent()).removeView(adView);
        }
    }

    /**
     * Setters return this so AdManager.setupLimiter can chain them; they change only fields, never
     * the stored counts.
     */
    public AdLimiter setBannerClickLimit(int bannerClickLimit) {
        this.bannerClickLimit = bannerClickLimit;
        return this;
    }

    public AdLimiter setBannerTimeout(int bannerTimeout) {
        this.bannerTimeout = bannerTimeout;
        return this;
    }

    public AdLimiter setInterstitialClickLimit(int interstitialClickLimit) {
        this.interstitialClickLimit = interstitialClickLimit;
        return this;
    }

    public AdLimiter setInterstitialTimeout(int interstitialTimeout) {
        this.interstitialTimeout = interstitialTimeout;
        return this;
    }

    public AdLimiter setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
        return this;
    }

    public AdLimiter setInterstitialEnabled(boolean interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
        return this;
    }

    public AdLimiter setNativeEnabled(boolean nativeEnabled) {
        this.nativeEnabled = nativeEnabled;
        return this;
    }

    public AdLimiter setLoadingTimeout(int loadingTimeout) {
        this.loadingTimeout = loadingTimeout;
        return this;
    }

    public AdLimiter setNativeClickLimit(int nativeClickLimit) {
        this.nativeClickLimit = nativeClickLimit;
        return this;
    }

    public AdLimiter setNativeTimeout(int nativeTimeout) {
        this.nativeTimeout = nativeTimeout;
        return this;
    }
}
