// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.AdLoadCallback; not that SDK.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
