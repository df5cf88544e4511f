/*
 * Binds the item_rumble layout. inflate builds the view tree and passes its root to bind, which
 * resolves four children by id in a fixed order and stores them as final fields, so callers reach
 * them without further lookups. If any child is absent, bind stops at the first missing one and
 * throws.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ItemRumbleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duracionRumble;

  @NonNull
  public final MaterialTextView fechaRumble;

  @NonNull
  public final AppCompatImageView modoRumble;

  @NonNull
  public final LinearLayout nivelesRumble;

  private ItemRumbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView duracionRumble, @NonNull MaterialTextView fechaRumble,
      @NonNull AppCompatImageView modoRumble, @NonNull LinearLayout nivelesRumble) {
    this.rootView = rootView;
    this.duracionRumble = duracionRumble;
    this.fechaRumble = fechaRumble;
    this.modoRumble = modoRumble;
    this.nivelesRumble = nivelesRumble;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRumbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when attachToParent is true,
    // so the root returned and bound is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.item_rumble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRumbleBinding bind(@NonNull View rootView) {
    // id always holds the id of the view just looked up, so after a break it names the one that
    // was missing; for example, if fechaRumble is absent, the message uses R.id.fechaRumble and
    // modoRumble and nivelesRumble are never checked.
    int id;
    missingId: {
      id = R.id.duracionRumble;
      MaterialTextView duracionRumble = rootView.findViewById(id);
      if (duracionRumble == null) {
        break missingId;
      }

      id = R.id.fechaRumble;
      MaterialTextView fechaRumble = rootView.findViewById(id);
      if (fechaRumble == null) {
        break missingId;
      }

      id = R.id.modoRumble;
      AppCompatImageView modoRumble = rootView.findViewById(id);
      if (modoRumble == null) {
        break missingId;
      }

      id = R.id.nivelesRumble;
      LinearLayout nivelesRumble = rootView.findViewById(id);
      if (nivelesRumble == null) {
        break missingId;
      }

      return new ItemRumbleBinding((ConstraintLayout) rootView, duracionRumble, fechaRumble,
          modoRumble, nivelesRumble);
    }
    // getResourceName turns the numeric id into its resource name, so the error shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
