/*
 * Binds a FAQ list item whose whole layout is a single MaterialButton, exposed both as the root
 * and as content.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lannotia.android.core.R;

public final class ItemFaqButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same object as rootView; callers can use either reference.
   */
  @NonNull
  public final MaterialButton content;

  private ItemFaqButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_faq_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqButtonBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message, since the cast below would let a null pass through
    // unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: a root that is not a MaterialButton throws ClassCastException here.
    MaterialButton content = (MaterialButton) rootView;

    return new ItemFaqButtonBinding((MaterialButton) rootView, content);
  }
}
