// Stand-in for the ad SDK's configuration (see AppLovinSdk).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
