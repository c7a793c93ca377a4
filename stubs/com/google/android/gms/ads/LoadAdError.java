/* Stand-in for the Mobile Ads error that an ad load reports. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(final String message) {
        super(message);
    }
}
