// Stand-in for the Google Mobile Ads API class
// com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback; not that SDK.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback
        extends AdLoadCallback<RewardedInterstitialAd> {
}
