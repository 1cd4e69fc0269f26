// Stand-in for the ad SDK's native ad view (see com.applovin.sdk.AppLovinSdk): a plain coloured view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class MaxNativeAdView extends View {

    /**
     * A bare coloured View with no ad content, unlike the SDK's native ad view.
     */
    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
    }
}
