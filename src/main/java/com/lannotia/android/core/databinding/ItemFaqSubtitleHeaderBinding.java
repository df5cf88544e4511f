/*
 * Binds a FAQ subtitle header item whose only view is a MaterialTextView root, also exposed as
 * content.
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

public final class ItemFaqSubtitleHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialTextView content;

  private ItemFaqSubtitleHeaderBinding(@NonNull MaterialTextView rootView,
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
  public static ItemFaqSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_faq_subtitle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSubtitleHeaderBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException at this cast.
    MaterialTextView content = (MaterialTextView) rootView;

    return new ItemFaqSubtitleHeaderBinding((MaterialTextView) rootView, content);
  }
}
