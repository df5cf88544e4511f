/*
 * Holds the four corner image views and an optional full-phone image of the third on-tour page,
 * under a scroll view root. inflate builds the tree and passes it to bind. bind requires the four
 * corners and throws an exception naming the first one missing. The optional image is stored as
 * found, which may be null.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lannotia.erotic.happyrumble.R;

public final class FragmentOnTourPage3Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView cornerLeftBottomNews;

  @NonNull
  public final AppCompatImageView cornerLeftTopNews;

  @NonNull
  public final AppCompatImageView cornerRightBottomNews;

  @NonNull
  public final AppCompatImageView cornerRightTopNews;

  /**
   * The only nullable view in this holder: bind stores null when the layout has no such view, so
   * callers must check it before use.
   */
  @Nullable
  public final AppCompatImageView imgMobileFull;

  private FragmentOnTourPage3Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView cornerLeftBottomNews,
      @NonNull AppCompatImageView cornerLeftTopNews,
      @NonNull AppCompatImageView cornerRightBottomNews,
      @NonNull AppCompatImageView cornerRightTopNews, @Nullable AppCompatImageView imgMobileFull) {
    this.rootView = rootView;
    this.cornerLeftBottomNews = cornerLeftBottomNews;
    this.cornerLeftTopNews = cornerLeftTopNews;
    this.cornerRightBottomNews = cornerRightBottomNews;
    this.cornerRightTopNews = cornerRightTopNews;
    this.imgMobileFull = imgMobileFull;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTourPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTourPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives bind the scroll view root; with attachToParent true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_tour_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTourPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the four corner lookups assign id and can break out. For example, if the three corners
    // before cornerRightTopNews are found and it is missing, the message names cornerRightTopNews.
    missingId: {
      id = R.id.cornerLeftBottomNews;
      AppCompatImageView cornerLeftBottomNews = rootView.findViewById(id);
      if (cornerLeftBottomNews == null) {
        break missingId;
      }

      id = R.id.cornerLeftTopNews;
      AppCompatImageView cornerLeftTopNews = rootView.findViewById(id);
      if (cornerLeftTopNews == null) {
        break missingId;
      }

      id = R.id.cornerRightBottomNews;
      AppCompatImageView cornerRightBottomNews = rootView.findViewById(id);
      if (cornerRightBottomNews == null) {
        break missingId;
      }

      id = R.id.cornerRightTopNews;
      AppCompatImageView cornerRightTopNews = rootView.findViewById(id);
      if (cornerRightTopNews == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      AppCompatImageView imgMobileFull = rootView.findViewById(R.id.imgMobileFull);

      // The cast needs a ScrollView root; imgMobileFull is passed through unchecked, possibly as
      // null.
      return new FragmentOnTourPage3Binding((ScrollView) rootView, cornerLeftBottomNews,
          cornerLeftTopNews, cornerRightBottomNews, cornerRightTopNews, imgMobileFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
