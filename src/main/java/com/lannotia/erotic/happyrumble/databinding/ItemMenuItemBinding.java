/*
 * Holds the round icon button and title text of one menu row under a ConstraintLayout root.
 * inflate creates the row from the layout resource and passes it to bind. bind finds both children
 * by id and throws an exception naming the first one missing.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.erotic.happyrumble.R;

public final class ItemMenuItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundIconButton menuIcon;

  @NonNull
  public final MaterialTextView menuTitle;

  private ItemMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundIconButton menuIcon,
      @NonNull MaterialTextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind gets the row root; attachToParent then adds it
    // to parent, which must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The icon is looked up first, so a row missing both views reports menuIcon; a row missing
    // only the title reports menuTitle.
    missingId: {
      id = R.id.menuIcon;
      RoundIconButton menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      MaterialTextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemMenuItemBinding((ConstraintLayout) rootView, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
