/*
 * Holds the single title text of a menu title row under a ConstraintLayout root. inflate builds
 * the row and passes it to bind, which finds the title by id or throws an exception naming it.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ItemMenuItemTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView menuTitle;

  private ItemMenuItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView menuTitle) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands bind the row root; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_menu_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemTitleBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labeled block used in the other
    // holders, and the message always names menuTitle.
    int id = R.id.menuTitle;
    MaterialTextView menuTitle = rootView.findViewById(id);
    if (menuTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
    // type.
    return new ItemMenuItemTitleBinding((ConstraintLayout) rootView, menuTitle);
  }
}
