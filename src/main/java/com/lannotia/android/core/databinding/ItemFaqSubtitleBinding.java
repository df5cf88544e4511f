/*
 * Binds a FAQ subtitle item made of a single MaterialTextView, which serves as both the root and
 * the content field.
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

public final class ItemFaqSubtitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Alias of rootView; bind assigns the same cast root to both.
   */
  @NonNull
  public final MaterialTextView content;

  private ItemFaqSubtitleBinding(@NonNull MaterialTextView rootView,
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
  public static ItemFaqSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_faq_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSubtitleBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the name rootView instead of producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: a root that is not a MaterialTextView throws ClassCastException.
    MaterialTextView content = (MaterialTextView) rootView;

    return new ItemFaqSubtitleBinding((MaterialTextView) rootView, content);
  }
}
