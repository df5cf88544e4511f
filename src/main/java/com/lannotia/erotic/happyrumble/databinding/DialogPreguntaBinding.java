/*
 * Exposes the dialog_pregunta layout's root LinearLayout and four child views as typed fields.
 * Inflate produces the tree and passes its root to bind. Bind treats the root as one of the bound
 * views and looks up the other four by ID. A missing child aborts with a NullPointerException
 * naming its ID.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class DialogPreguntaBinding implements ViewBinding {
  /**
   * Same object as activityDialog, since bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDialog;

  @NonNull
  public final MaterialButton dialogBotonAceptar;

  @NonNull
  public final MaterialButton dialogBotonCancelar;

  @NonNull
  public final MaterialTextView dialogTexto;

  @NonNull
  public final MaterialTextView dialogTitulo;

  private DialogPreguntaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDialog, @NonNull MaterialButton dialogBotonAceptar,
      @NonNull MaterialButton dialogBotonCancelar, @NonNull MaterialTextView dialogTexto,
      @NonNull MaterialTextView dialogTitulo) {
    this.rootView = rootView;
    this.activityDialog = activityDialog;
    this.dialogBotonAceptar = dialogBotonAceptar;
    this.dialogBotonCancelar = dialogBotonCancelar;
    this.dialogTexto = dialogTexto;
    this.dialogTitulo = dialogTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout attributes get no parent-built
   * LayoutParams.
   */
  @NonNull
  public static DialogPreguntaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreguntaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed at false so the returned view is the dialog's own root.
    // Any attaching to parent is done by hand just after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pregunta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreguntaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityDialog is not looked up: it is rootView itself cast to LinearLayout. It therefore
      // can never be null, and a root of another type throws ClassCastException before any child
      // lookup runs.
      LinearLayout activityDialog = (LinearLayout) rootView;

      // The IDs keep their underscored names while the fields use camel case. The lookups run in
      // that field order, so dialog_boton_aceptar is reported first when several views are absent.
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

      return new DialogPreguntaBinding((LinearLayout) rootView, activityDialog, dialogBotonAceptar,
          dialogBotonCancelar, dialogTexto, dialogTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
