/*
 * Binds a native ad from the Google Mobile Ads SDK into the large ad item layout of a RecyclerView
 * list. The constructor can turn the item into an inset card. bindAd hides the loading view, fills
 * the text assets, and shows or hides the optional icon, star rating and media. It then registers
 * every asset view with the parent ad view and attaches the ad last.
 */
package com.lannotia.erotic.happyrumble.presenter.base.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lannotia.erotic.happyrumble.R;
import com.lannotia.erotic.happyrumble.databinding.ItemAdLargeBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeAdLargeViewHolder extends RecyclerView.ViewHolder implements NativeAdViewHolder {

    private final ItemAdLargeBinding binding;

    /**
     * With asCard, the item gets new layout params that fill the width and wrap the height, with a
     * margin_normal inset on left, right and bottom but none on top; getDimension returns pixels
     * as a float, which the cast truncates.
     */
    public NativeAdLargeViewHolder(ItemAdLargeBinding binding, boolean asCard) {
        super(binding.getRoot());
        this.binding = binding;
        if (asCard) {
            int size = (int) this.itemView.getContext().getResources().getDimension(R.dimen.margin_normal);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(size, 0, size, size);
            this.itemView.setLayoutParams(params);
        }
    }

    // Default-argument constructor: bit 2 of the mask means asCard was omitted (defaults to false).
    public NativeAdLargeViewHolder(ItemAdLargeBinding binding, boolean asCard, int mask, DefaultConstructorMarker marker) {
        this(binding, (mask & 2) != 0 ? false : asCard);
    }

    @Override
    public void bindAd(NativeAd unifiedNativeAd) {
        ItemAdLargeBinding inflater = this.binding;
        // The loading placeholder is hidden as soon as real ad content is bound.
        inflater.adLoading.setVisibility(View.GONE);

        String body = unifiedNativeAd.getBody();
        inflater.adBody.setText(body);

        String cta = unifiedNativeAd.getCallToAction();
        inflater.adCallToAction.setText(cta);

        String headline = unifiedNativeAd.getHeadline();
        inflater.adHeadline.setText(headline);

        NativeAd.Image icon = unifiedNativeAd.getIcon();
        // shown records whether an optional asset was displayed; if it is still null afterwards,
        // the asset is missing and its view is hidden. The same variable is reused for the icon,
        // the rating and the media.
        Unit shown;
        if (icon == null) {
            shown = null;
        } else {
            inflater.adAppIcon.setVisibility(View.VISIBLE);
            inflater.adAppIcon.setImageDrawable(icon.getDrawable());
            shown = Unit.INSTANCE;
        }
        // Hiding explicitly matters because a recycled holder may still show the icon of the ad it
        // bound before.
        if (shown == null) {
            inflater.adAppIcon.setVisibility(View.GONE);
        }

        String price = unifiedNativeAd.getPrice();
        inflater.adPrice.setText(price);

        String store = unifiedNativeAd.getStore();
        inflater.adStore.setText(store);

        Double starRating = unifiedNativeAd.getStarRating();
        if (starRating == null) {
            shown = null;
        } else {
            double rating = starRating.doubleValue();
            inflater.adStars.setVisibility(View.VISIBLE);
            // The SDK's Double rating is narrowed to float for setRating, so 4.5 becomes 4.5f.
            inflater.adStars.setRating((float) rating);
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            inflater.adStars.setVisibility(View.GONE);
        }

        String advertiser = unifiedNativeAd.getAdvertiser();
        inflater.adAdvertiser.setText(advertiser);

        MediaContent mediaContent = unifiedNativeAd.getMediaContent();
        // shown is reset here because the media check assigns it only when media is present.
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

        // Each asset view is registered so the ad view knows which child shows which asset; this
        // happens before setNativeAd so the views are in place when the ad is attached.
        inflater.adParent.setBodyView(inflater.adBody);
        inflater.adParent.setCallToActionView(inflater.adCallToAction);
        inflater.adParent.setHeadlineView(inflater.adHeadline);
        inflater.adParent.setIconView(inflater.adAppIcon);
        inflater.adParent.setPriceView(inflater.adPrice);
        inflater.adParent.setStoreView(inflater.adStore);
        inflater.adParent.setStarRatingView(inflater.adStars);
        inflater.adParent.setAdvertiserView(inflater.adAdvertiser);
        inflater.adParent.setMediaView(inflater.adMedia);
        // Assign native ad object to the native view.
        inflater.adParent.setNativeAd(unifiedNativeAd);

    }

}
