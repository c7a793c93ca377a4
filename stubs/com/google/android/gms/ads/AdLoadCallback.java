/* Stand-in for the Mobile Ads load callback: told of the loaded ad or of the load error. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(final LoadAdError error) {
    }

    public void onAdLoaded(final AdT ad) {
    }
}
