package com.ironsource.adapters.supersonicads;

/** Stand-in for IronSource's SupersonicConfig (not served here; ad services are not rebuilt). */
public class SupersonicConfig {
    private static final SupersonicConfig INSTANCE = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return INSTANCE;
    }

    /**
     * Ignored in this stub, unlike the real setting.
     */
    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
