/*
 * Binds a FAQ paragraph item whose entire layout is one MaterialTextView, exposed both as the root
 * and as content.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.R;

public final class ItemFaqParagraphBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same view as rootView, so text set through either reference shows in one place.
   */
  @NonNull
  public final MaterialTextView content;

  private ItemFaqParagraphBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is passed. attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_faq_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqParagraphBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below passes null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialTextView content = (MaterialTextView) rootView;

    return new ItemFaqParagraphBinding((MaterialTextView) rootView, content);
  }
}
