// Stand-in for the ad SDK's load error (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

/**
 * Carries no code or message in this stub, unlike the SDK's MaxError.
 */
public class MaxError {
}
