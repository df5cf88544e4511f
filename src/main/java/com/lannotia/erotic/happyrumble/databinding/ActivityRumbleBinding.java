/*
 * Gives typed access to the views of the activity_rumble layout so callers skip repeated lookups.
 * Callers get an instance only from the two inflate methods or from bind. Inflate builds the tree
 * from R.layout.activity_rumble and passes its root to bind. Bind looks up twenty descendant views
 * by ID and hands them, with the root, to the private constructor. When a lookup fails, bind
 * throws instead of returning, so every field of a returned binding points into that one tree.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class ActivityRumbleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot. Bind casts it to
   * RelativeLayout, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView avisoSalida;

  @NonNull
  public final LinearLayout blockScreen;

  @NonNull
  public final AppCompatImageView blockScreenIcon;

  @NonNull
  public final MaterialTextView blockScreenText;

  @NonNull
  public final LinearLayout botonEncender;

  @NonNull
  public final FloatingActionButton botonMas;

  @NonNull
  public final FloatingActionButton botonMenos;

  @NonNull
  public final RelativeLayout decorationRumble;

  @NonNull
  public final AppCompatImageView iconContinua;

  @NonNull
  public final AppCompatImageView imagenBotonencender;

  @NonNull
  public final RelativeLayout lessCadencia;

  @NonNull
  public final MaterialTextView levelIntermitente;

  @NonNull
  public final View middleCadencia;

  @NonNull
  public final MaterialTextView modoVibracion;

  @NonNull
  public final RelativeLayout moreCadencia;

  /**
   * middleCadencia and the four nivel views are typed as plain View, so callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View nivel1;

  @NonNull
  public final View nivel2;

  @NonNull
  public final View nivel3;

  @NonNull
  public final View nivel4;

  @NonNull
  public final MaterialTextView tiempoTranscurrido;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments unchecked and
   * relies on bind having already rejected every null lookup.
   */
  private ActivityRumbleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView avisoSalida, @NonNull LinearLayout blockScreen,
      @NonNull AppCompatImageView blockScreenIcon, @NonNull MaterialTextView blockScreenText,
      @NonNull LinearLayout botonEncender, @NonNull FloatingActionButton botonMas,
      @NonNull FloatingActionButton botonMenos, @NonNull RelativeLayout decorationRumble,
      @NonNull AppCompatImageView iconContinua, @NonNull AppCompatImageView imagenBotonencender,
      @NonNull RelativeLayout lessCadencia, @NonNull MaterialTextView levelIntermitente,
      @NonNull View middleCadencia, @NonNull MaterialTextView modoVibracion,
      @NonNull RelativeLayout moreCadencia, @NonNull View nivel1, @NonNull View nivel2,
      @NonNull View nivel3, @NonNull View nivel4, @NonNull MaterialTextView tiempoTranscurrido) {
    this.rootView = rootView;
    this.avisoSalida = avisoSalida;
    this.blockScreen = blockScreen;
    this.blockScreenIcon = blockScreenIcon;
    this.blockScreenText = blockScreenText;
    this.botonEncender = botonEncender;
    this.botonMas = botonMas;
    this.botonMenos = botonMenos;
    this.decorationRumble = decorationRumble;
    this.iconContinua = iconContinua;
    this.imagenBotonencender = imagenBotonencender;
    this.lessCadencia = lessCadencia;
    this.levelIntermitente = levelIntermitente;
    this.middleCadencia = middleCadencia;
    this.modoVibracion = modoVibracion;
    this.moreCadencia = moreCadencia;
    this.nivel1 = nivel1;
    this.nivel2 = nivel2;
    this.nivel3 = nivel3;
    this.nivel4 = nivel4;
    this.tiempoTranscurrido = tiempoTranscurrido;
  }

  /**
   * Returns the exact root given to bind, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the inflater has no parent to build the root's LayoutParams from, and the tree
   * is left unattached.
   */
  @NonNull
  public static ActivityRumbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asks to attach. The parent is still
    // used to build the root's LayoutParams, but the call returns the layout's own root. Passing
    // true would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_rumble, parent, false);
    // Attaching is done here instead, by calling parent.addView directly, so a caller that passes
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRumbleBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before calling findViewById, so after a break it holds the ID of
    // the first view that was not found.
    int id;
    // Labeled block: a complete set of views returns from inside it, and any failed lookup breaks
    // out. Reaching the code after the block therefore always means a view is missing.
    missingId: {
      id = R.id.avisoSalida;
      // findViewById searches rootView and all its descendants and returns null when none has the
      // ID. The lookups run in alphabetical field order, which decides which ID is reported when
      // several are absent.
      MaterialTextView avisoSalida = rootView.findViewById(id);
      if (avisoSalida == null) {
        break missingId;
      }

      id = R.id.blockScreen;
      LinearLayout blockScreen = rootView.findViewById(id);
      if (blockScreen == null) {
        break missingId;
      }

      id = R.id.blockScreenIcon;
      AppCompatImageView blockScreenIcon = rootView.findViewById(id);
      if (blockScreenIcon == null) {
        break missingId;
      }

      id = R.id.blockScreenText;
      MaterialTextView blockScreenText = rootView.findViewById(id);
      if (blockScreenText == null) {
        break missingId;
      }

      id = R.id.botonEncender;
      LinearLayout botonEncender = rootView.findViewById(id);
      if (botonEncender == null) {
        break missingId;
      }

      id = R.id.botonMas;
      FloatingActionButton botonMas = rootView.findViewById(id);
      if (botonMas == null) {
        break missingId;
      }

      id = R.id.botonMenos;
      FloatingActionButton botonMenos = rootView.findViewById(id);
      if (botonMenos == null) {
        break missingId;
      }

      id = R.id.decorationRumble;
      RelativeLayout decorationRumble = rootView.findViewById(id);
      if (decorationRumble == null) {
        break missingId;
      }

      id = R.id.iconContinua;
      AppCompatImageView iconContinua = rootView.findViewById(id);
      if (iconContinua == null) {
        break missingId;
      }

      id = R.id.imagenBotonencender;
      AppCompatImageView imagenBotonencender = rootView.findViewById(id);
      if (imagenBotonencender == null) {
        break missingId;
      }

      id = R.id.lessCadencia;
      RelativeLayout lessCadencia = rootView.findViewById(id);
      if (lessCadencia == null) {
        break missingId;
      }

      id = R.id.levelIntermitente;
      MaterialTextView levelIntermitente = rootView.findViewById(id);
      if (levelIntermitente == null) {
        break missingId;
      }

      id = R.id.middleCadencia;
      View middleCadencia = rootView.findViewById(id);
      if (middleCadencia == null) {
        break missingId;
      }

      id = R.id.modoVibracion;
      MaterialTextView modoVibracion = rootView.findViewById(id);
      if (modoVibracion == null) {
        break missingId;
      }

      id = R.id.moreCadencia;
      RelativeLayout moreCadencia = rootView.findViewById(id);
      if (moreCadencia == null) {
        break missingId;
      }

      id = R.id.nivel1;
      View nivel1 = rootView.findViewById(id);
      if (nivel1 == null) {
        break missingId;
      }

      id = R.id.nivel2;
      View nivel2 = rootView.findViewById(id);
      if (nivel2 == null) {
        break missingId;
      }

      id = R.id.nivel3;
      View nivel3 = rootView.findViewById(id);
      if (nivel3 == null) {
        break missingId;
      }

      id = R.id.nivel4;
      View nivel4 = rootView.findViewById(id);
      if (nivel4 == null) {
        break missingId;
      }

      id = R.id.tiempoTranscurrido;
      MaterialTextView tiempoTranscurrido = rootView.findViewById(id);
      if (tiempoTranscurrido == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityRumbleBinding((RelativeLayout) rootView, avisoSalida, blockScreen,
          blockScreenIcon, blockScreenText, botonEncender, botonMas, botonMenos, decorationRumble,
          iconContinua, imagenBotonencender, lessCadencia, levelIntermitente, middleCadencia,
          modoVibracion, moreCadencia, nivel1, nivel2, nivel3, nivel4, tiempoTranscurrido);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if the
    // six views before botonMas are found but botonMas is absent, id still holds R.id.botonMas and
    // the message ends in id/botonMas. The local variable may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
