// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.MobileAds; not that SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** The stand-in needs no setup, so this does nothing. */
    public static void initialize(Context context) {
    }
}
