/*
 * Binds a native ad into the compact ad item layout, where the root of the binding is itself the
 * ad view. Headline and body fall back to the advertiser name when empty. The icon and the media
 * view are used as alternatives, not together. The four views that are used are then registered
 * and the ad attached.
 */
package com.lannotia.erotic.happyrumble.presenter.base.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lannotia.erotic.happyrumble.databinding.ItemAdSmallBinding;

import kotlin.Unit;

public final class NativeAdSmallViewHolder extends RecyclerView.ViewHolder implements NativeAdViewHolder {

    private final ItemAdSmallBinding binding;

    public NativeAdSmallViewHolder(ItemAdSmallBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }

    @Override
    public void bindAd(NativeAd unifiedNativeAd) {
        ItemAdSmallBinding inflater = this.binding;
        inflater.adNativeLabel.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and empty alike, so a missing headline shows the
        // advertiser instead; the result is written into the adAdvertiser view.
        boolean head = TextUtils.isEmpty(unifiedNativeAd.getHeadline());
        String headline;
        if (!head) {
            headline = unifiedNativeAd.getHeadline();
        } else {
            headline = unifiedNativeAd.getAdvertiser();
        }
        inflater.adAdvertiser.setText(headline);

        // The body likewise falls back to the advertiser and goes into the adHeadline view; with
        // no headline and no body, both views show the advertiser.
        boolean body = TextUtils.isEmpty(unifiedNativeAd.getBody());
        String bodyHeadline;
        if (!body) {
            bodyHeadline = unifiedNativeAd.getBody();
        } else {
            bodyHeadline = unifiedNativeAd.getAdvertiser();
        }
        inflater.adHeadline.setText(bodyHeadline);

        Unit shown = null;
        NativeAd.Image nativeAdIcon = unifiedNativeAd.getIcon();
        // The icon takes priority: media is hidden and only tried when there is no icon, and both
        // end up hidden if the ad has neither.
        if (nativeAdIcon != null) {
            inflater.adMedia.setVisibility(View.GONE);
            inflater.adAppIcon.setVisibility(View.VISIBLE);
            inflater.adAppIcon.setImageDrawable(nativeAdIcon.getDrawable());
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            inflater.adAppIcon.setVisibility(View.GONE);

            MediaContent mediaContent = unifiedNativeAd.getMediaContent();
            shown = null;
            if (mediaContent != null) {
                inflater.adMedia.setVisibility(View.VISIBLE);
                inflater.adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                inflater.adMedia.setMediaContent(mediaContent);
                shown = Unit.INSTANCE;

            }
            if (shown == null) {
                inflater.adMedia.setVisibility(View.GONE);
            }
        }

        // Only the headline, icon, advertiser and media views are registered; the native label is
        // not.
        inflater.getRoot().setHeadlineView(inflater.adHeadline);
        inflater.getRoot().setIconView(inflater.adAppIcon);
        inflater.getRoot().setAdvertiserView(inflater.adAdvertiser);
        inflater.getRoot().setMediaView(inflater.adMedia);
        // Assign native ad object to the native view.
        inflater.getRoot().setNativeAd(unifiedNativeAd);
    }

}
