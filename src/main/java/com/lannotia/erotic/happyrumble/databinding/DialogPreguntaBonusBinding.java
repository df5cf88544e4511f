/*
 * Wraps the dialog_pregunta_bonus layout, which has the same four dialog children as the plain
 * question dialog plus a LinearLayout and a ProgressBar. Inflate builds the tree and forwards its
 * root to bind. Bind uses the root itself as activityDialog and resolves six children by ID before
 * the private constructor stores them. A missing child ends the call with a NullPointerException
 * carrying that child's resource name, so no partly filled binding is ever returned.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class DialogPreguntaBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot() are the same instance.
   */
  @NonNull
  public final LinearLayout activityDialog;

  @NonNull
  public final LinearLayout capaOpcionesDialogBonus;

  @NonNull
  public final MaterialButton dialogBotonAceptar;

  @NonNull
  public final MaterialButton dialogBotonCancelar;

  @NonNull
  public final MaterialTextView dialogTexto;

  @NonNull
  public final MaterialTextView dialogTitulo;

  /**
   * Typed as the framework ProgressBar rather than a Material class. A view with this ID must be a
   * ProgressBar or a subclass for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final ProgressBar loadingAdBonus;

  private DialogPreguntaBonusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDialog, @NonNull LinearLayout capaOpcionesDialogBonus,
      @NonNull MaterialButton dialogBotonAceptar, @NonNull MaterialButton dialogBotonCancelar,
      @NonNull MaterialTextView dialogTexto, @NonNull MaterialTextView dialogTitulo,
      @NonNull ProgressBar loadingAdBonus) {
    this.rootView = rootView;
    this.activityDialog = activityDialog;
    this.capaOpcionesDialogBonus = capaOpcionesDialogBonus;
    this.dialogBotonAceptar = dialogBotonAceptar;
    this.dialogBotonCancelar = dialogBotonCancelar;
    this.dialogTexto = dialogTexto;
    this.dialogTitulo = dialogTitulo;
    this.loadingAdBonus = loadingAdBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreguntaBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false. With true, the method calls
   * parent.addView itself after inflating unattached.
   */
  @NonNull
  public static DialogPreguntaBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's top view and bind can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_pregunta_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreguntaBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // ahead of any missing-ID report.
      LinearLayout activityDialog = (LinearLayout) rootView;

      // Looked up first, in alphabetical field order. If both capaOpcionesDialogBonus and
      // loadingAdBonus are absent, the message names capaOpcionesDialogBonus.
      id = R.id.capaOpcionesDialogBonus;
      LinearLayout capaOpcionesDialogBonus = rootView.findViewById(id);
      if (capaOpcionesDialogBonus == null) {
        break missingId;
      }

      id = R.id.dialog_boton_aceptar;
      MaterialButton dialogBotonAceptar = rootView.findViewById(id);
      if (dialogBotonAceptar == null) {
        break missingId;
      }

      id = R.id.dialog_boton_cancelar;
      MaterialButton dialogBotonCancelar = rootView.findViewById(id);
      if (dialogBotonCancelar == null) {
        break missingId;
      }

      id = R.id.dialog_texto;
      MaterialTextView dialogTexto = rootView.findViewById(id);
      if (dialogTexto == null) {
        break missingId;
      }

      id = R.id.dialog_titulo;
      MaterialTextView dialogTitulo = rootView.findViewById(id);
      if (dialogTitulo == null) {
        break missingId;
      }

      // Last lookup, so a missing loadingAdBonus is reported only when every other child was
      // found.
      id = R.id.loadingAdBonus;
      ProgressBar loadingAdBonus = rootView.findViewById(id);
      if (loadingAdBonus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root is cast again here for the private
      // root field, which refers to the same object as activityDialog.
      return new DialogPreguntaBonusBinding((LinearLayout) rootView, activityDialog,
          capaOpcionesDialogBonus, dialogBotonAceptar, dialogBotonCancelar, dialogTexto,
          dialogTitulo, loadingAdBonus);
    }
    // id still holds the ID that failed, and getResourceName converts it to package:type/entry
    // form. A missing dialog_texto, for instance, produces a message ending in id/dialog_texto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
