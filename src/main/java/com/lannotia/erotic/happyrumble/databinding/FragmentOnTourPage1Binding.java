/*
 * Holds the lock and unlock image views of the first on-tour page, whose root is a scroll view.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up both images
 * by id and throws an exception naming the first one that is absent.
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

public final class FragmentOnTourPage1Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgActionClicLock;

  @NonNull
  public final AppCompatImageView imgActionClicUnLock;

  private FragmentOnTourPage1Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgActionClicLock,
      @NonNull AppCompatImageView imgActionClicUnLock) {
    this.rootView = rootView;
    this.imgActionClicLock = imgActionClicLock;
    this.imgActionClicUnLock = imgActionClicUnLock;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTourPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTourPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the scroll view root; when attachToParent is true
    // the root is added manually, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_tour_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTourPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so breaking out reports the image that failed: if only
    // imgActionClicUnLock is absent, the message names it.
    missingId: {
      id = R.id.imgActionClicLock;
      AppCompatImageView imgActionClicLock = rootView.findViewById(id);
      if (imgActionClicLock == null) {
        break missingId;
      }

      id = R.id.imgActionClicUnLock;
      AppCompatImageView imgActionClicUnLock = rootView.findViewById(id);
      if (imgActionClicUnLock == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView, or ClassCastException is thrown.
      return new FragmentOnTourPage1Binding((ScrollView) rootView, imgActionClicLock,
          imgActionClicUnLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
