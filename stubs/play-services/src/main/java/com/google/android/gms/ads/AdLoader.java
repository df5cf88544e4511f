// Stand-in for the Google Mobile Ads API class com.google.android.gms.ads.AdLoader; not that SDK.
// Every load fills, later on the main thread, with a plain placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * The request is ignored and nothing is fetched, whereas the SDK loads over the network and
     * can fail through the AdListener.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(
                () -> nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd()));
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        /**
         * Context and ad unit id are ignored here; in the SDK the ad unit id decides which ad is
         * requested.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** Loads always fill, so the listener is never told of a failure. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        /**
         * Options are dropped here; in the SDK they shape the loaded native ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }

    /** Texts that say it is a placeholder, a one-colour icon, and no price, store, rating or media. */
    private static final class PlaceholderNativeAd extends NativeAd {

        private String headline = "Placeholder ad";
        private String body = "This is a placeholder ad, not a real one.";
        private String callToAction = "Open placeholder ad";
        private String advertiser = "Placeholder ad advertiser";
        private Image icon = new ColorIcon(new ColorDrawable(0xFF9E9E9E));

        @Override
        public void destroy() {
            headline = null;
            body = null;
            callToAction = null;
            advertiser = null;
            icon = null;
        }

        @Override
        public String getHeadline() {
            return headline;
        }

        @Override
        public String getBody() {
            return body;
        }

        @Override
        public String getCallToAction() {
            return callToAction;
        }

        @Override
        public String getAdvertiser() {
            return advertiser;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public Image getIcon() {
            return icon;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }
    }

    private static final class ColorIcon extends NativeAd.Image {

        private final Drawable drawable;

        ColorIcon(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
