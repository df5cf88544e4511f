/*
 * Holds the views of the small native-ad layout, whose root is itself a NativeAdView containing an
 * advertiser text, an app icon, a headline, a media view, a background layout and a label. inflate
 * builds the tree and calls bind. bind resolves the six children in order and throws an exception
 * naming the first absent one.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ItemAdSmallBinding {
  /**
   * Here the root is the NativeAdView itself, unlike the large ad layout, where the root is a card
   * that wraps one.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MaterialTextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout adNativeBackground;

  @NonNull
  public final MaterialTextView adNativeLabel;

  private ItemAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialTextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull MaterialTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout adNativeBackground, @NonNull MaterialTextView adNativeLabel) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adNativeBackground = adNativeBackground;
    this.adNativeLabel = adNativeLabel;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the NativeAdView root; with attachToParent true it is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is set before its lookup. If ad_media is missing after the first three are found,
    // the block exits with id at R.id.ad_media, and the background and label are not searched.
    missingId: {
      id = R.id.ad_advertiser;
      MaterialTextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adNativeBackground;
      ConstraintLayout adNativeBackground = rootView.findViewById(id);
      if (adNativeBackground == null) {
        break missingId;
      }

      id = R.id.adNativeLabel;
      MaterialTextView adNativeLabel = rootView.findViewById(id);
      if (adNativeLabel == null) {
        break missingId;
      }

      // A layout root other than a NativeAdView throws ClassCastException at this cast.
      return new ItemAdSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adHeadline,
          adMedia, adNativeBackground, adNativeLabel);
    }
    // Maps the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
