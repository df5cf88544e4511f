/*
 * Binds the round icon button layout: a ConstraintLayout root holding an AppCompatImageView.
 * inflate creates the tree and passes it to bind. bind finds the image by id, reuses the root as
 * roundButtonIconRoot, and throws a NullPointerException naming the id if the image is missing.
 * The binding only holds references to views that already exist, so bind can be called again on an
 * existing tree.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannotia.android.core.R;

public final class ViewRoundIconButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView roundButtonIconImage;

  @NonNull
  public final ConstraintLayout roundButtonIconRoot;

  private ViewRoundIconButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView roundButtonIconImage,
      @NonNull ConstraintLayout roundButtonIconRoot) {
    this.rootView = rootView;
    this.roundButtonIconImage = roundButtonIconImage;
    this.roundButtonIconRoot = roundButtonIconRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_round_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundIconButtonBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that the code after the block knows which view was
      // missing.
      id = R.id.round_button_icon_image;
      AppCompatImageView roundButtonIconImage = rootView.findViewById(id);
      if (roundButtonIconImage == null) {
        break missingId;
      }

      // The root doubles as roundButtonIconRoot, so both fields point to one ConstraintLayout. A
      // root of another type throws ClassCastException.
      ConstraintLayout roundButtonIconRoot = (ConstraintLayout) rootView;

      return new ViewRoundIconButtonBinding((ConstraintLayout) rootView, roundButtonIconImage,
          roundButtonIconRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
