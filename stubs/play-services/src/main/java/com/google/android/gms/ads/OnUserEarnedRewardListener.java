// Stand-in for the Google Mobile Ads API interface com.google.android.gms.ads.OnUserEarnedRewardListener;
// not that SDK.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
