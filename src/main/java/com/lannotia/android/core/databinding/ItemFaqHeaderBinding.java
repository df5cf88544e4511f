/*
 * Binds the FAQ header item, a ConstraintLayout holding a close button and a title text. bind
 * finds both by id, in that order, and only then casts the root. A missing child is therefore
 * reported before a wrong root type would be.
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
import com.lannotia.android.core.presenter.view.RoundIconButton;

public final class ItemFaqHeaderBinding implements ViewBinding {
  /**
   * Holds the two children. It is cast from the inflated root only after both lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundIconButton closeButtonFaq;

  @NonNull
  public final MaterialTextView titleFaq;

  private ItemFaqHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundIconButton closeButtonFaq, @NonNull MaterialTextView titleFaq) {
    this.rootView = rootView;
    this.closeButtonFaq = closeButtonFaq;
    this.titleFaq = titleFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The close button is checked first, so if both views are absent the error names
      // closeButtonFaq.
      id = R.id.closeButtonFaq;
      RoundIconButton closeButtonFaq = rootView.findViewById(id);
      if (closeButtonFaq == null) {
        break missingId;
      }

      id = R.id.titleFaq;
      MaterialTextView titleFaq = rootView.findViewById(id);
      if (titleFaq == null) {
        break missingId;
      }

      return new ItemFaqHeaderBinding((ConstraintLayout) rootView, closeButtonFaq, titleFaq);
    }
    // getResourceName maps the stored id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
