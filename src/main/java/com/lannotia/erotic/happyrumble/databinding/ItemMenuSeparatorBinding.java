/*
 * Binds the item_menu_separator layout to a typed holder. inflate inflates the layout without
 * attaching it and adds it to the parent itself when asked. It then hands the root to bind, which
 * looks up the one required child by id and throws an exception naming the id when that child is
 * missing.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannotia.erotic.happyrumble.R;

public final class ItemMenuSeparatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View menuSeparator1;

  private ItemMenuSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View menuSeparator1) {
    this.rootView = rootView;
    this.menuSeparator1 = menuSeparator1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below leaves attachment to this method, so the
    // returned root is the layout's own root rather than the parent; a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_menu_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuSeparator1;
      View menuSeparator1 = rootView.findViewById(id);
      if (menuSeparator1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMenuSeparatorBinding((ConstraintLayout) rootView, menuSeparator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
