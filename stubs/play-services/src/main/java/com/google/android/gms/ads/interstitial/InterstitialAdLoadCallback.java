// Stand-in for the Google Mobile Ads API class
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback; not that SDK.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
