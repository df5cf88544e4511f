// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.nativead.NativeAdOptions;
// not that SDK.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
