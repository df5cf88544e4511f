// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.AdRequest; not that SDK.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
