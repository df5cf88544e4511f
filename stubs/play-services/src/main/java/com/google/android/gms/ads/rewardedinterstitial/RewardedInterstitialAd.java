// Stand-in for the Google Mobile Ads API class
// com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd; not that SDK.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd {

    /**
     * Ignores the context, ad unit id and request; where the SDK fetches an ad, this only posts
     * onAdLoaded to the main thread, or a no-fill error when the system property stubs.ads.nofill
     * is true.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedInterstitialAdLoadCallback loadCallback) {
        if (Boolean.getBoolean("stubs.ads.nofill")) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null)));
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdLoaded(new PlaceholderRewardedInterstitialAd()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * The activity is ignored and nothing is put on screen, unlike the SDK.
     */
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class PlaceholderRewardedInterstitialAd extends RewardedInterstitialAd {

        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Shown and watched at once, later on the main thread: showed, impression, the reward
         * (1 "reward"), then dismissed.
         */
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback callback = this.callback;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                listener.onUserEarnedReward(new PlaceholderReward());
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    private static final class PlaceholderReward implements RewardItem {

        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    }
}
