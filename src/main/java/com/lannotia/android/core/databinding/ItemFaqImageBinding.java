/*
 * Binds a FAQ image item: a LinearLayoutCompat root wrapping one AppCompatImageView, exposed as
 * content. bind finds the image by id and then casts the root. A missing image is reported by
 * name, while a wrong root type throws ClassCastException.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lannotia.android.core.R;

public final class ItemFaqImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike in the paragraph, subtitle and button items, content here is a child looked up by the
   * id content, not the root itself.
   */
  @NonNull
  public final AppCompatImageView content;

  private ItemFaqImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.item_faq_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new ItemFaqImageBinding((LinearLayoutCompat) rootView, content);
    }
    // With a single lookup, the message can only name the id content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
