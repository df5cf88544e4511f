/*
 * Binds the contact form's three labels, three EditTextView inputs, send button, close button and
 * title to typed fields. The inflate overloads build the layout and pass its root to bind. bind
 * resolves the children by id, reuses the root as the scroll view and hands everything to the
 * private constructor. Only a fully resolved tree yields an instance; any absent view ends in an
 * exception instead.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.view.EditTextView;
import com.lannotia.android.core.presenter.view.RoundIconButton;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as scrollContactUs, since bind uses the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from the id boton_enviar, the only lookup in bind whose id spelling differs from its
   * field name.
   */
  @NonNull
  public final MaterialButton botonEnviar;

  @NonNull
  public final RoundIconButton closeButtonContactUs;

  @NonNull
  public final MaterialTextView emailUserContactUsLabel;

  @NonNull
  public final EditTextView emailUserEditTextContactUs;

  @NonNull
  public final MaterialTextView messageUserContactUsLabel;

  @NonNull
  public final EditTextView messageUserEditTextContactUs;

  @NonNull
  public final MaterialTextView nameUserContactUsLabel;

  @NonNull
  public final EditTextView nameUserEditTextContactUs;

  @NonNull
  public final NestedScrollView scrollContactUs;

  @NonNull
  public final MaterialTextView titleContactUs;

  private ActivityContactBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton botonEnviar, @NonNull RoundIconButton closeButtonContactUs,
      @NonNull MaterialTextView emailUserContactUsLabel,
      @NonNull EditTextView emailUserEditTextContactUs,
      @NonNull MaterialTextView messageUserContactUsLabel,
      @NonNull EditTextView messageUserEditTextContactUs,
      @NonNull MaterialTextView nameUserContactUsLabel,
      @NonNull EditTextView nameUserEditTextContactUs, @NonNull NestedScrollView scrollContactUs,
      @NonNull MaterialTextView titleContactUs) {
    this.rootView = rootView;
    this.botonEnviar = botonEnviar;
    this.closeButtonContactUs = closeButtonContactUs;
    this.emailUserContactUsLabel = emailUserContactUsLabel;
    this.emailUserEditTextContactUs = emailUserEditTextContactUs;
    this.messageUserContactUsLabel = messageUserContactUsLabel;
    this.messageUserEditTextContactUs = messageUserEditTextContactUs;
    this.nameUserContactUsLabel = nameUserContactUsLabel;
    this.nameUserEditTextContactUs = nameUserEditTextContactUs;
    this.scrollContactUs = scrollContactUs;
    this.titleContactUs = titleContactUs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout root, so
    // attaching is done by hand afterwards and the parent here only shapes layout params.
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves id set to the lookup that failed; the block is left without returning only
    // through such a break.
    missingId: {
      // Lookups run in this fixed order, which decides which id the error names when several views
      // are absent.
      id = R.id.boton_enviar;
      MaterialButton botonEnviar = rootView.findViewById(id);
      if (botonEnviar == null) {
        break missingId;
      }

      id = R.id.closeButtonContactUs;
      RoundIconButton closeButtonContactUs = rootView.findViewById(id);
      if (closeButtonContactUs == null) {
        break missingId;
      }

      id = R.id.emailUserContactUsLabel;
      MaterialTextView emailUserContactUsLabel = rootView.findViewById(id);
      if (emailUserContactUsLabel == null) {
        break missingId;
      }

      id = R.id.emailUserEditTextContactUs;
      EditTextView emailUserEditTextContactUs = rootView.findViewById(id);
      if (emailUserEditTextContactUs == null) {
        break missingId;
      }

      id = R.id.messageUserContactUsLabel;
      MaterialTextView messageUserContactUsLabel = rootView.findViewById(id);
      if (messageUserContactUsLabel == null) {
        break missingId;
      }

      id = R.id.messageUserEditTextContactUs;
      EditTextView messageUserEditTextContactUs = rootView.findViewById(id);
      if (messageUserEditTextContactUs == null) {
        break missingId;
      }

      id = R.id.nameUserContactUsLabel;
      MaterialTextView nameUserContactUsLabel = rootView.findViewById(id);
      if (nameUserContactUsLabel == null) {
        break missingId;
      }

      id = R.id.nameUserEditTextContactUs;
      EditTextView nameUserEditTextContactUs = rootView.findViewById(id);
      if (nameUserEditTextContactUs == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a NestedScrollView throws
      // ClassCastException before titleContactUs is even checked.
      NestedScrollView scrollContactUs = (NestedScrollView) rootView;

      id = R.id.titleContactUs;
      MaterialTextView titleContactUs = rootView.findViewById(id);
      if (titleContactUs == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root is passed twice, once as the
      // root and once as scrollContactUs.
      return new ActivityContactBinding((NestedScrollView) rootView, botonEnviar,
          closeButtonContactUs, emailUserContactUsLabel, emailUserEditTextContactUs,
          messageUserContactUsLabel, messageUserEditTextContactUs, nameUserContactUsLabel,
          nameUserEditTextContactUs, scrollContactUs, titleContactUs);
    }
    // For example, with both emailUserEditTextContactUs and titleContactUs absent, the check on
    // the former runs first. Its full resource name, from getResourceName, is therefore the one
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
