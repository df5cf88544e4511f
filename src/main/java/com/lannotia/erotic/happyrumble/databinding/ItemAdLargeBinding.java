/*
 * Holds every view of the large native-ad card: a card root wrapping a NativeAdView, with text
 * views for advertiser, body, headline, label, price and store, plus an app icon, a call-to-action
 * button, a head layout, a loading progress bar, a media view and a rating bar. inflate creates
 * the tree from the layout resource and hands it to bind. bind resolves all thirteen children by
 * id in a fixed order and throws an exception naming the first one that is missing. All thirteen
 * are required, so the layout must contain each id.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ItemAdLargeBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final MaterialTextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final ConstraintLayout adHeadLayout;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final ProgressBar adLoading;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialTextView adNativeLabel;

  /**
   * A NativeAdView found inside the card, distinct from the card that getRoot returns.
   */
  @NonNull
  public final NativeAdView adParent;

  @NonNull
  public final MaterialTextView adPrice;

  @NonNull
  public final AppCompatRatingBar adStars;

  @NonNull
  public final MaterialTextView adStore;

  private ItemAdLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull MaterialTextView adBody, @NonNull MaterialButton adCallToAction,
      @NonNull ConstraintLayout adHeadLayout, @NonNull MaterialTextView adHeadline,
      @NonNull ProgressBar adLoading, @NonNull MediaView adMedia,
      @NonNull MaterialTextView adNativeLabel, @NonNull NativeAdView adParent,
      @NonNull MaterialTextView adPrice, @NonNull AppCompatRatingBar adStars,
      @NonNull MaterialTextView adStore) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadLayout = adHeadLayout;
    this.adHeadline = adHeadline;
    this.adLoading = adLoading;
    this.adMedia = adMedia;
    this.adNativeLabel = adNativeLabel;
    this.adParent = adParent;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the card root itself; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Most ids here are snake_case (for example ad_headline), but adNativeLabel and adParent are
    // camelCase; a renamed layout id must match these constants exactly. Lookups stop at the first
    // absence. If the first ten are found and ad_price is not, id holds R.id.ad_price, and
    // ad_stars and ad_store are never searched.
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

      id = R.id.ad_body;
      MaterialTextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_head_layout;
      ConstraintLayout adHeadLayout = rootView.findViewById(id);
      if (adHeadLayout == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_loading;
      ProgressBar adLoading = rootView.findViewById(id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adNativeLabel;
      MaterialTextView adNativeLabel = rootView.findViewById(id);
      if (adNativeLabel == null) {
        break missingId;
      }

      id = R.id.adParent;
      NativeAdView adParent = rootView.findViewById(id);
      if (adParent == null) {
        break missingId;
      }

      id = R.id.ad_price;
      MaterialTextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      AppCompatRatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      MaterialTextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a different root throws
      // ClassCastException here.
      return new ItemAdLargeBinding((MaterialCardView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadLayout, adHeadline, adLoading, adMedia, adNativeLabel, adParent,
          adPrice, adStars, adStore);
    }
    // Because of the break, only one missing view is reported per call, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
