// Stand-in for the Google Mobile Ads API interface com.google.android.gms.ads.rewarded.RewardItem;
// not that SDK.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
