// Stand-in for the ad SDK's mediation provider names (see AppLovinSdk).
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
