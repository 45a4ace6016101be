package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's InterstitialAd (not served here; ad services are not
 * rebuilt). The app only clears its listener; nothing here ever loads.
 */
public class InterstitialAd {
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public static class LoadConfigBuilder {
        /**
         * Ignores the listener, which the real SDK keeps.
         */
        public LoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }
    }
}
