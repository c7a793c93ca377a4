/* Stand-in for the Mobile Ads initialization listener: told once initialization completes. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
