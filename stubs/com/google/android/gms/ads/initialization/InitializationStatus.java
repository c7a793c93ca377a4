/* Stand-in for the Mobile Ads initialization status; the stand-in SDK has nothing to report. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
