// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.LoadAdError; not that SDK.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
