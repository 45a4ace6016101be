package com.applovin.sdk;

/** Stand-in for AppLovin's SDK configuration (not served here; ad services are not rebuilt). */
public class AppLovinSdkConfiguration {
}
