/*
 * Binds the item_rumble_empty layout, whose root is a MaterialCardView holding a single required
 * title view. inflate produces the view tree, and bind checks that the title exists and wraps both
 * views, throwing when the title is missing.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ItemRumbleEmptyBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView emptyRumbleTitle;

  private ItemRumbleEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView emptyRumbleTitle) {
    this.rootView = rootView;
    this.emptyRumbleTitle = emptyRumbleTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRumbleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRumbleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root here; the root is
    // attached afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_rumble_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRumbleEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyRumbleTitle;
      MaterialTextView emptyRumbleTitle = rootView.findViewById(id);
      if (emptyRumbleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, matching getRoot's return type; a
      // layout with another root throws ClassCastException.
      return new ItemRumbleEmptyBinding((MaterialCardView) rootView, emptyRumbleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
