/*
 * Singleton that fetches remote settings, then builds the click limiter, initializes the AppLovin
 * MAX SDK, and may launch or prompt for another app. The show and load methods return early until
 * onSdkInitialized sets sdkInitialized, and they rely on config and limiter, which start's success
 * callback sets first. Banners and native ads are views added over the activity content.
 * Interstitials live in one field and are reloaded after being hidden, after a failure with
 * backoff, or when showInterstitial finds none ready. Clicks go to AdLimiter, which may remove
 * views.
 */
package com.apps.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class AdManager {
    /**
     * Created lazily by getInstance without locking; all callers share this object and its ad
     * state.
     */
    private static AdManager instance;
    /**
     * Set when showInterstitial had to request a load, so the listener's onAdLoaded shows the ad
     * as soon as it arrives.
     */
    private boolean showWhenReady = false;

    private String uniqueId = null;
    private AdConfig config;
    private AdLimiter limiter;

    private MaxAdView bannerView;
    /**
     * Number of interstitial load failures, used to size the retry delay.
     */
    private int interstitialFailCount;
    private MaxNativeAdLoader nativeLoader;
    /**
     * The native ad currently shown, destroyed when a newer one loads.
     */
    private MaxAd nativeAd;

    private boolean testMode;
    private boolean sdkInitialized;

    private MaxInterstitialAd interstitialAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
            instance.sdkInitialized = false;
        }

        return instance;
    }

    /**
     * Must run before any show or load method, since they do nothing until the fetch succeeds and
     * the SDK callback fires; testDevices are registered only in test mode.
     */
    public void start(
            Activity activity,
            Runnable onComplete,
            boolean testMode,
            String... testDevices
    ) {
        this.testMode = testMode;
        if (testMode) for (String device : testDevices) AdSettings.addTestDevice(device);

        AsyncHttpClient http = new AsyncHttpClient();
        http.addHeader("X-Requested-With", activity.getPackageName());

        // The id is stored in preferences, so a device sends the same value on every launch.
        String deviceIdQuery = "device_id=" + getUniqueId(activity);
        String TAG = "FETCH";
        // The URL is ENDPOINT_URL, then the package name, then the device id, as in
        // "...?package=<pkg>&device_id=<uuid>".
        http.get(ApiUrls.ENDPOINT_URL + activity.getPackageName() + "&" + deviceIdQuery, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody);
                    // config must be assigned before setupLimiter and initSdk, which both read it.
                    config = new AdConfig();

                    // The limiter exists before the SDK callback can set sdkInitialized, so the
                    // show methods never reach a null limiter.
                    setupLimiter(activity);
                    initSdk(activity, onComplete);
                    launchOrPromptUpdate(activity);
                } catch (Exception e) {
                    // An exception stops the remaining steps; if it happens before initSdk, the
                    // manager stays uninitialized.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Nothing is retried here, and onComplete does not run.
                Log.e(TAG, error.getMessage());
            }
        });
    }

    // Initializes the AppLovin SDK when an SDK key is configured.
    private void initSdk(Activity activity, Runnable onComplete) {

        // Without an SDK key the SDK is not initialized, so onComplete never runs and the show
        // methods stay inert.
        if (config.getSdkKey() != null) {

            AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);

            AppLovinSdk.initializeSdk(activity, configuration -> {
                onSdkInitialized(activity, onComplete, configuration);
            });
        }
    }

    /**
     * Synchronized so that concurrent first calls create and store one UUID; later calls return
     * the cached field without reading preferences.
     */
    private synchronized String getUniqueId(Context context) {
        if (uniqueId == null) {
            SharedPreferences prefs = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
            uniqueId = prefs.getString("PREF_UNIQUE_ID", null);
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("PREF_UNIQUE_ID", uniqueId);
                // commit writes synchronously, so the id is on disk before the request sends it.
                editor.commit();
            }
        }
        return uniqueId;
    }

    private void setupLimiter(Activity activity) {
        limiter = new AdLimiter(activity)
                .setBannerEnabled(config.isBannerEnabled())
                .setInterstitialEnabled(config.isInterstitialEnabled())
                .setNativeEnabled(config.isNativeEnabled())
                .setBannerClickLimit(config.getBannerClickLimit())
                .setBannerTimeout(config.getBannerTimeout())
                .setInterstitialClickLimit(config.getInterstitialClickLimit())
                .setLoadingTimeout(config.getLoadingTimeout())
                .setInterstitialTimeout(config.getInterstitialTimeout())
                .setNativeClickLimit(config.getNativeClickLimit())
                .setNativeTimeout(config.getNativeTimeout());
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is reported as not
     * installed.
     */
    private boolean isPackageInstalled(Activity activity, String targetPackage) {
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openStore(Activity activity, DialogInterface dialogInterface, int i) {
        try {
            // Tries the store app through the market scheme first and falls back to the web page
            // when no activity handles that scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.getAppPackageName()));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + config.getAppPackageName()));
            activity.startActivity(intent);
        }
    }

    private void onSdkInitialized(Activity activity, Runnable onComplete, AppLovinSdkConfiguration configuration) {
        sdkInitialized = true;

        // An app open manager is created only for a non-blank id; the text AdConfig returns here
        // is non-blank, so one is created.
        if (config.getAppOpenAdUnitId() != null && !config.getAppOpenAdUnitId().trim().isEmpty()) {
            new AppOpenManager(activity.getApplication(), config.getAppOpenAdUnitId());
        }

        // Runs after sdkInitialized is true, so the caller can show ads right away.
        onComplete.run();
    }

    private void launchOrPromptUpdate(Activity activity) {

        // Without a configured package name, no app is launched and no prompt is shown.
        if (config.getAppPackageName() == null || config.getAppPackageName().trim().isEmpty()) return;

        // If the target app is installed it is launched; otherwise a non-cancelable dialog offers
        // a single button that opens its store page.
        if (isPackageInstalled(activity, config.getAppPackageName())) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(config.getAppPackageName());
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            }
        } else {
            new AlertDialog.Builder(activity, R.style.a)
                    .setTitle("Update Required")
                    .setMessage("This app is no longer supported, please download the new App Now & Enjoy")
                    .setPositiveButton("Download Now", (dialogInterface, i) -> {
                        openStore(activity, dialogInterface, i);
                    })
                    .setIcon(R.drawable.a)
                    .setCancelable(false)
                    .show();
        }
    }

    public void showBanner(Activity activity, AdPlacement bannerPlacement) {
        Log.e("BBanner", "Not Reached");
        // limiter is read only when sdkInitialized is true, and by then setupLimiter has run.
        if (!sdkInitialized || !limiter.canShowBanner() || config.getBannerAdUnitId() == null)
            return;

        Log.e("BBanner", "Reached 1");

        // Each call adds a new banner and container to the content; bannerView keeps only the
        // latest one.
        bannerView = new MaxAdView(config.getBannerAdUnitId(), activity);
        bannerView.setListener(createBannerListener(bannerView));

        int height = activity.getResources().getDimensionPixelSize(R.dimen.a);
        RelativeLayout topLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Any gravity other than BOTTOM and TOP gets no alignment rule and no margin.
        if (bannerPlacement.gravity == Gravity.BOTTOM) {
            // BOTTOM pins the banner to the bottom of its container and sets the container's
            // bottom margin; TOP sets only a top margin.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            containerParams.bottomMargin = bannerPlacement.margin;
        }
        if (bannerPlacement.gravity == Gravity.TOP) {
            containerParams.topMargin = bannerPlacement.margin;
        }

        bannerView.setLayoutParams(params);
        topLayout.addView(bannerView);

        // The container is laid over the existing content view rather than placed inside the
        // activity's layout.
        activity.addContentView(topLayout, containerParams);
        bannerView.loadAd();

        Log.e("BBanner", "Reached 2");
    }

    public void loadInterstitial(Activity activity) {
        // When interstitial limits are enabled, this skips loading within loadingTimeout seconds
        // of the last successful load.
        if (!sdkInitialized || !limiter.isInterstitialLoadAllowed() || config.getInterstitialAdUnitId() == null)
            return;

        // Replaces any earlier instance; listener callbacks act on whichever instance the field
        // holds when they fire.
        interstitialAd = new MaxInterstitialAd(config.getInterstitialAdUnitId(), activity);
        interstitialAd.setListener(createInterstitialListener());
        interstitialAd.loadAd();
    }

    public void showNativeAd(Activity activity, AdPlacement adPlacement) {
        if (!sdkInitialized || !limiter.canShowNative() || config.getNativeAdUnitId() == null) return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The container gets half the screen height in pixels (960 on a 1920-pixel display) and
        // the placement's gravity.
        int height = displaymetrics.heightPixels;

        FrameLayout topLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height / 2, adPlacement.gravity);
        topLayout.setLayoutParams(params);
        // The same params object serves both the view and addContentView.
        activity.addContentView(topLayout, params);

        nativeLoader = new MaxNativeAdLoader(config.getNativeAdUnitId(), activity);
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd maxAd) {
                // Destroy the previously loaded native ad.
                if (nativeAd != null) {
                    nativeLoader.destroy(nativeAd);
                }

                // Kept so that the next load can destroy it.
                nativeAd = maxAd;

                // Clears the previous ad view before adding the new one.
                topLayout.removeAllViews();
                topLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                // A failed native load falls back to a bottom banner with no margin, which still
                // goes through the banner checks.
                showBanner(activity, new AdPlacement(Gravity.BOTTOM));
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd maxAd) {
                // Passes the container, so reaching the native limit removes the whole container.
                limiter.onNativeClicked(topLayout);
            }
        });
        nativeLoader.loadAd();
    }

    /**
     * Unlike showNativeAd, fills a container the caller supplies and does nothing when loading
     * fails.
     */
    public void loadNativeAd(Activity activity, FrameLayout topLayout) {
        if (!sdkInitialized || !limiter.canShowNative() || config.getNativeAdUnitId() == null) return;

        nativeLoader = new MaxNativeAdLoader(config.getNativeAdUnitId(), activity);
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd maxAd) {
                // Destroy the previously loaded native ad.
                if (nativeAd != null) {
                    nativeLoader.destroy(nativeAd);
                }

                nativeAd = maxAd;

                topLayout.removeAllViews();
                topLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd maxAd) {
                limiter.onNativeClicked(topLayout);
            }
        });
        nativeLoader.loadAd();
    }

    public String getPolicyUrl() {
        // Throws NullPointerException if called before start's fetch succeeds, while config is
        // still null.
        return config.getPolicyUrl();
    }

    public void showRateDialog(AppCompatActivity context) {
        if (!sdkInitialized) return;
        if (config.getRateMode() != 1) return;

        w1.d_2.f(context, null);
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        // The tag lookup keeps a second rating dialog from stacking on one already showing.
        if (w1.d_2.a(context) && fragmentManager.findFragmentByTag("fragment_rate") == null) {
            RatingDialog dialogFragment = new RatingDialog();
            dialogFragment.setCancelable(false);
            dialogFragment.show(fragmentManager, "fragment_rate");
        }
    }

    public void showInterstitial(Activity activity) {
        if (!sdkInitialized || !limiter.canShowInterstitial())
            return;

        // With no ready ad, a load is requested and showWhenReady lets the listener show it on
        // arrival; if loadInterstitial skips the load, the flag stays set.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            loadInterstitial(activity);
            showWhenReady = true;
        } else {
            showWhenReady = false;
            interstitialAd.showAd();
        }
    }

    // MAX Ad Listener

    private MaxAdViewAdListener createBannerListener(MaxAdView adView) {

        return new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                // Reporting the click may remove this banner once the banner click limit is
                // reached.
                limiter.onBannerClicked(adView);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        };
    }

    private MaxAdListener createInterstitialListener() {

        return new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Every successful load, reloads included, restarts the loading timeout.
                limiter.onInterstitialLoaded();
                // A load of a replaced instance leaves showWhenReady for the current one.
                if (showWhenReady && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    showWhenReady = false;
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                interstitialFailCount++;
                // The delay doubles with each failure and stops at 64 seconds: 1 failure waits 2
                // s, 3 wait 8 s, 6 or more wait 64 s.
                long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, interstitialFailCount)));
                // Handler() binds to the current thread's looper, so the retry runs on the thread
                // that delivered this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Retries the instance the field holds when the delay ends.
                        interstitialAd.loadAd();
                    }
                }, retryDelay);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                limiter.onInterstitialClicked();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Preloads the next interstitial as soon as the shown one is dismissed.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        };
    }
}
