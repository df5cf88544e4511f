/*
 * Binds a layout whose root is a TextInputLayout wrapping a TextInputEditText and exposes both as
 * typed fields. Inflation hands the new tree to bind. bind finds the edit text by id under the
 * root and uses the root itself as the wrapper. It fails with a NullPointerException naming the id
 * when that view is absent.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannotia.android.core.R;

public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textWrapper;

  private LayoutEditTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout textWrapper) {
    this.rootView = rootView;
    this.editText = editText;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.editText;
      // findViewById checks the root and all its descendants, so the edit text may sit at any
      // depth inside the wrapper.
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // textWrapper and rootView end up referring to the same TextInputLayout.
      TextInputLayout textWrapper = (TextInputLayout) rootView;

      return new LayoutEditTextBinding((TextInputLayout) rootView, editText, textWrapper);
    }
    // getResourceName turns the int id into its full resource name, so the error message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
