/* Stand-in for the Mobile Ads ad request; the stand-in SDK reads nothing from it. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
