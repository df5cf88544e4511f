/*
 * Binds the views of the about screen's layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds nine child views by id, reuses the root itself as the scroll container, and passes
 * all of them to the private constructor. The fields are final and set once, so a binding reflects
 * the exact view tree it was made from.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.view.RoundIconButton;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as scrollAboutInfo.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView aboutInfoCollaborators;

  @NonNull
  public final MaterialTextView aboutInfoCollaboratorsTitle;

  @NonNull
  public final MaterialTextView aboutInfoCopyright;

  @NonNull
  public final AppCompatImageView aboutInfoLogoApp;

  @NonNull
  public final MaterialTextView aboutInfoNameApp;

  @NonNull
  public final MaterialTextView aboutInfoVersionCode;

  @NonNull
  public final MaterialTextView aboutInfoVersionName;

  @NonNull
  public final RoundIconButton closeButtonAboutInfo;

  @NonNull
  public final AppCompatImageView imageAboutCorporation;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollAboutInfo;

  private ActivityAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView aboutInfoCollaborators,
      @NonNull MaterialTextView aboutInfoCollaboratorsTitle,
      @NonNull MaterialTextView aboutInfoCopyright, @NonNull AppCompatImageView aboutInfoLogoApp,
      @NonNull MaterialTextView aboutInfoNameApp, @NonNull MaterialTextView aboutInfoVersionCode,
      @NonNull MaterialTextView aboutInfoVersionName,
      @NonNull RoundIconButton closeButtonAboutInfo,
      @NonNull AppCompatImageView imageAboutCorporation,
      @NonNull NestedScrollView scrollAboutInfo) {
    this.rootView = rootView;
    this.aboutInfoCollaborators = aboutInfoCollaborators;
    this.aboutInfoCollaboratorsTitle = aboutInfoCollaboratorsTitle;
    this.aboutInfoCopyright = aboutInfoCopyright;
    this.aboutInfoLogoApp = aboutInfoLogoApp;
    this.aboutInfoNameApp = aboutInfoNameApp;
    this.aboutInfoVersionCode = aboutInfoVersionCode;
    this.aboutInfoVersionName = aboutInfoVersionName;
    this.closeButtonAboutInfo = closeButtonAboutInfo;
    this.imageAboutCorporation = imageAboutCorporation;
    this.scrollAboutInfo = scrollAboutInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent, while attaching is left to the next step. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that was last tried. The only normal exit is the return inside the
    // block.
    missingId: {
      id = R.id.aboutInfoCollaborators;
      MaterialTextView aboutInfoCollaborators = rootView.findViewById(id);
      if (aboutInfoCollaborators == null) {
        break missingId;
      }

      id = R.id.aboutInfoCollaboratorsTitle;
      MaterialTextView aboutInfoCollaboratorsTitle = rootView.findViewById(id);
      if (aboutInfoCollaboratorsTitle == null) {
        break missingId;
      }

      id = R.id.aboutInfoCopyright;
      MaterialTextView aboutInfoCopyright = rootView.findViewById(id);
      if (aboutInfoCopyright == null) {
        break missingId;
      }

      id = R.id.aboutInfoLogoApp;
      AppCompatImageView aboutInfoLogoApp = rootView.findViewById(id);
      if (aboutInfoLogoApp == null) {
        break missingId;
      }

      id = R.id.aboutInfoNameApp;
      MaterialTextView aboutInfoNameApp = rootView.findViewById(id);
      if (aboutInfoNameApp == null) {
        break missingId;
      }

      id = R.id.aboutInfoVersionCode;
      MaterialTextView aboutInfoVersionCode = rootView.findViewById(id);
      if (aboutInfoVersionCode == null) {
        break missingId;
      }

      id = R.id.aboutInfoVersionName;
      MaterialTextView aboutInfoVersionName = rootView.findViewById(id);
      if (aboutInfoVersionName == null) {
        break missingId;
      }

      id = R.id.closeButtonAboutInfo;
      RoundIconButton closeButtonAboutInfo = rootView.findViewById(id);
      if (closeButtonAboutInfo == null) {
        break missingId;
      }

      id = R.id.imageAboutCorporation;
      AppCompatImageView imageAboutCorporation = rootView.findViewById(id);
      if (imageAboutCorporation == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a NestedScrollView throws
      // ClassCastException here, but only after all nine lookups have passed.
      NestedScrollView scrollAboutInfo = (NestedScrollView) rootView;

      return new ActivityAboutBinding((NestedScrollView) rootView, aboutInfoCollaborators,
          aboutInfoCollaboratorsTitle, aboutInfoCopyright, aboutInfoLogoApp, aboutInfoNameApp,
          aboutInfoVersionCode, aboutInfoVersionName, closeButtonAboutInfo, imageAboutCorporation,
          scrollAboutInfo);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if both
    // aboutInfoNameApp and closeButtonAboutInfo were absent, the message would name only
    // aboutInfoNameApp, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
