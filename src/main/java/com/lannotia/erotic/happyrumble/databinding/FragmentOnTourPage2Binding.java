/*
 * Holds the volume-down and volume-up image views and two text views of the second on-tour page,
 * under a scroll view root. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves all four children in a fixed order, and an absent child stops the lookup
 * with an exception naming that child's resource id.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.lannotia.erotic.happyrumble.R;

public final class FragmentOnTourPage2Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnVolumeDown;

  @NonNull
  public final AppCompatImageView btnVolumeUp;

  @NonNull
  public final MaterialTextView levelIntermitenteNews;

  @NonNull
  public final MaterialTextView modoVibracionNews;

  private FragmentOnTourPage2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnVolumeDown, @NonNull AppCompatImageView btnVolumeUp,
      @NonNull MaterialTextView levelIntermitenteNews,
      @NonNull MaterialTextView modoVibracionNews) {
    this.rootView = rootView;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.levelIntermitenteNews = levelIntermitenteNews;
    this.modoVibracionNews = modoVibracionNews;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTourPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTourPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind sees the layout root; attachToParent then adds
    // it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_on_tour_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTourPage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run down, up, level, mode. If btnVolumeDown is found and btnVolumeUp is not, the
    // break leaves id at R.id.btnVolumeUp, and the text views are never searched.
    missingId: {
      id = R.id.btnVolumeDown;
      AppCompatImageView btnVolumeDown = rootView.findViewById(id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btnVolumeUp;
      AppCompatImageView btnVolumeUp = rootView.findViewById(id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      id = R.id.levelIntermitenteNews;
      MaterialTextView levelIntermitenteNews = rootView.findViewById(id);
      if (levelIntermitenteNews == null) {
        break missingId;
      }

      id = R.id.modoVibracionNews;
      MaterialTextView modoVibracionNews = rootView.findViewById(id);
      if (modoVibracionNews == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentOnTourPage2Binding((ScrollView) rootView, btnVolumeDown, btnVolumeUp,
          levelIntermitenteNews, modoVibracionNews);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
