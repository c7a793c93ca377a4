/* Stand-in for the Mobile Ads error that a full-screen ad reports when it cannot show. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(final String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
