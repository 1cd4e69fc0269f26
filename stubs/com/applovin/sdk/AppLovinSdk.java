// Stand-in for the ad SDK's entry point: no ads service is reached. Initialization and every ad
// load answer on the main thread after the call returns; loads fail only after a test's own call
// to failNextLoads.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.function.Consumer;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static int failingLoads;

    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    /** Makes the next count ad loads fail. */
    public static void failNextLoads(int count) {
        failingLoads = count;
    }

    /** Answers a banner or interstitial load: the loaded ad is kept, then the listener hears of it. */
    public static void answerLoad(String adUnitId, MaxAdListener listener, Consumer<MaxAd> keep) {
        answerLoad(adUnitId, loaded -> {
            keep.accept(loaded);
            listener.onAdLoaded(loaded);
        }, error -> listener.onAdLoadFailed(adUnitId, error));
    }

    /** Answers a load of the unit on the main thread: loaded with an ad, or failed. */
    public static void answerLoad(String adUnitId, Consumer<MaxAd> loaded, Consumer<MaxError> failed) {
        boolean fails = failingLoads > 0;
        if (fails) failingLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                failed.accept(new MaxError());
            } else {
                loaded.accept(new MaxAd(adUnitId));
            }
        });
    }
}
