/*
 * Maps the activity_rumble_control layout onto twenty-one typed view fields plus a
 * ConstraintLayout root. Inflate creates the tree from R.layout.activity_rumble_control and
 * forwards its root to bind. Bind checks each required ID in alphabetical order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first absent ID. Nothing is cached beyond the final view references, so each inflate or bind
 * call yields an independent binding over its own tree.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.erotic.happyrumble.R;

public final class ActivityRumbleControlBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot as a ConstraintLayout. Bind casts the incoming view to
   * that type unconditionally, so any other root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFooterContainerView;

  @NonNull
  public final MaterialCardView avisoSinConectividad;

  @NonNull
  public final FloatingActionButton botonMas;

  @NonNull
  public final FloatingActionButton botonMenos;

  @NonNull
  public final FloatingActionButton botonStopContinuo;

  @NonNull
  public final FloatingActionButton botonStopIntermitente;

  @NonNull
  public final RelativeLayout capaContiunaOn;

  /**
   * A separate field from rootView even though both are ConstraintLayout. Bind obtains it by ID
   * lookup, not from the root cast.
   */
  @NonNull
  public final ConstraintLayout capaControladora;

  @NonNull
  public final RelativeLayout capaIntermitenteOn;

  @NonNull
  public final View decoracionContinua;

  @NonNull
  public final RelativeLayout decoracionIntermitente;

  @NonNull
  public final View nivel1;

  @NonNull
  public final View nivel2;

  @NonNull
  public final View nivel3;

  @NonNull
  public final View nivel4;

  /**
   * The type comes from the shared core presenter package rather than from the platform or
   * Material libraries.
   */
  @NonNull
  public final RoundIconButton remoteBackButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tituloContinuo;

  @NonNull
  public final MaterialTextView tituloIntermitente;

  @NonNull
  public final MaterialCardView vibCadencia;

  @NonNull
  public final MaterialCardView vibConstante;

  /**
   * Private constructor. Bind passes views in exactly this parameter order, so adding or removing
   * a view means changing the field, the parameter list and the bind call together.
   */
  private ActivityRumbleControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFooterContainerView, @NonNull MaterialCardView avisoSinConectividad,
      @NonNull FloatingActionButton botonMas, @NonNull FloatingActionButton botonMenos,
      @NonNull FloatingActionButton botonStopContinuo,
      @NonNull FloatingActionButton botonStopIntermitente, @NonNull RelativeLayout capaContiunaOn,
      @NonNull ConstraintLayout capaControladora, @NonNull RelativeLayout capaIntermitenteOn,
      @NonNull View decoracionContinua, @NonNull RelativeLayout decoracionIntermitente,
      @NonNull View nivel1, @NonNull View nivel2, @NonNull View nivel3, @NonNull View nivel4,
      @NonNull RoundIconButton remoteBackButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView tituloContinuo, @NonNull MaterialTextView tituloIntermitente,
      @NonNull MaterialCardView vibCadencia, @NonNull MaterialCardView vibConstante) {
    this.rootView = rootView;
    this.adFooterContainerView = adFooterContainerView;
    this.avisoSinConectividad = avisoSinConectividad;
    this.botonMas = botonMas;
    this.botonMenos = botonMenos;
    this.botonStopContinuo = botonStopContinuo;
    this.botonStopIntermitente = botonStopIntermitente;
    this.capaContiunaOn = capaContiunaOn;
    this.capaControladora = capaControladora;
    this.capaIntermitenteOn = capaIntermitenteOn;
    this.decoracionContinua = decoracionContinua;
    this.decoracionIntermitente = decoracionIntermitente;
    this.nivel1 = nivel1;
    this.nivel2 = nivel2;
    this.nivel3 = nivel3;
    this.nivel4 = nivel4;
    this.remoteBackButton = remoteBackButton;
    this.swipeRefresh = swipeRefresh;
    this.tituloContinuo = tituloContinuo;
    this.tituloIntermitente = tituloIntermitente;
    this.vibCadencia = vibCadencia;
    this.vibConstante = vibConstante;
  }

  /**
   * Satisfies ViewBinding with a covariant return, so callers get ConstraintLayout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no parent-derived LayoutParams and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRumbleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRumbleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, which bind requires. The
    // parent, when given, only informs the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_rumble_control, parent, false);
    // Attachment is manual and happens after inflation, before bind. A true flag with a null
    // parent reaches parent.addView, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRumbleControlBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the single failure route. Success leaves only through the
    // return at its end.
    missingId: {
      id = R.id.adFooterContainerView;
      // findViewById's generic result is inferred from the declared variable type. A view with
      // this ID but an incompatible class fails with ClassCastException here rather than being
      // reported as missing.
      FrameLayout adFooterContainerView = rootView.findViewById(id);
      if (adFooterContainerView == null) {
        break missingId;
      }

      id = R.id.avisoSinConectividad;
      MaterialCardView avisoSinConectividad = rootView.findViewById(id);
      if (avisoSinConectividad == null) {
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

      id = R.id.botonStopContinuo;
      FloatingActionButton botonStopContinuo = rootView.findViewById(id);
      if (botonStopContinuo == null) {
        break missingId;
      }

      id = R.id.botonStopIntermitente;
      FloatingActionButton botonStopIntermitente = rootView.findViewById(id);
      if (botonStopIntermitente == null) {
        break missingId;
      }

      id = R.id.capaContiunaOn;
      RelativeLayout capaContiunaOn = rootView.findViewById(id);
      if (capaContiunaOn == null) {
        break missingId;
      }

      id = R.id.capaControladora;
      ConstraintLayout capaControladora = rootView.findViewById(id);
      if (capaControladora == null) {
        break missingId;
      }

      id = R.id.capaIntermitenteOn;
      RelativeLayout capaIntermitenteOn = rootView.findViewById(id);
      if (capaIntermitenteOn == null) {
        break missingId;
      }

      id = R.id.decoracionContinua;
      View decoracionContinua = rootView.findViewById(id);
      if (decoracionContinua == null) {
        break missingId;
      }

      id = R.id.decoracionIntermitente;
      RelativeLayout decoracionIntermitente = rootView.findViewById(id);
      if (decoracionIntermitente == null) {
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

      id = R.id.remoteBackButton;
      // Lookup works the same for this library view class as for framework views. Only the
      // inferred type differs.
      RoundIconButton remoteBackButton = rootView.findViewById(id);
      if (remoteBackButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tituloContinuo;
      MaterialTextView tituloContinuo = rootView.findViewById(id);
      if (tituloContinuo == null) {
        break missingId;
      }

      id = R.id.tituloIntermitente;
      MaterialTextView tituloIntermitente = rootView.findViewById(id);
      if (tituloIntermitente == null) {
        break missingId;
      }

      id = R.id.vibCadencia;
      MaterialCardView vibCadencia = rootView.findViewById(id);
      if (vibCadencia == null) {
        break missingId;
      }

      id = R.id.vibConstante;
      MaterialCardView vibConstante = rootView.findViewById(id);
      if (vibConstante == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast here, after the
      // lookups, so a missing child is reported before a wrong root type would be.
      return new ActivityRumbleControlBinding((ConstraintLayout) rootView, adFooterContainerView,
          avisoSinConectividad, botonMas, botonMenos, botonStopContinuo, botonStopIntermitente,
          capaContiunaOn, capaControladora, capaIntermitenteOn, decoracionContinua,
          decoracionIntermitente, nivel1, nivel2, nivel3, nivel4, remoteBackButton, swipeRefresh,
          tituloContinuo, tituloIntermitente, vibCadencia, vibConstante);
    }
    // Converts the numeric ID held in id into its resource name for the message. For example, a
    // layout lacking swipeRefresh, with every earlier ID present, yields a message ending in
    // id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
