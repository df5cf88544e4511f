/*
 * Binds a FAQ list entry laid out in a ConstraintLayout with two text views, content and
 * contentMark. bind looks both up by id, content first, and builds the binding only when both
 * exist. Otherwise it throws an exception naming the first missing one.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.R;

public final class ItemFaqListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView content;

  /**
   * The second text view, looked up after content, so it is named in the error only when content
   * was found.
   */
  @NonNull
  public final MaterialTextView contentMark;

  private ItemFaqListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView content,
      @NonNull MaterialTextView contentMark) {
    this.rootView = rootView;
    this.content = content;
    this.contentMark = contentMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      MaterialTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentMark;
      MaterialTextView contentMark = rootView.findViewById(id);
      if (contentMark == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only after both children were
      // found.
      return new ItemFaqListBinding((ConstraintLayout) rootView, content, contentMark);
    }
    // Example: with contentMark absent, id still holds contentMark's id at the break, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
