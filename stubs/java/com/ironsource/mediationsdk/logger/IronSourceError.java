package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's IronSourceError (not served here; ad services are not rebuilt). */
public class IronSourceError {
    private final String message;

    /**
     * The code is dropped here; the real class keeps it.
     */
    public IronSourceError(int code, String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
