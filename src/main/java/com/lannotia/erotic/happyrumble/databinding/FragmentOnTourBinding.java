/*
 * Holds direct references to the views of the on-tour screen: a card root with header and footer
 * layouts, a back button, a next button, a tab strip and a pager. Either inflate method builds the
 * view tree from the layout resource and passes it to bind. bind looks up each child by id, then
 * either builds the holder or throws an exception naming the first id it could not find. bind can
 * also be called on its own for a tree inflated elsewhere.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.erotic.happyrumble.R;

public final class FragmentOnTourBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNextOnTour;

  @NonNull
  public final RoundIconButton newsAppBackButton;

  @NonNull
  public final ConstraintLayout newsAppFooterLayout;

  @NonNull
  public final ConstraintLayout newsAppHeaderLayout;

  @NonNull
  public final TabLayout tabLayoutOnTour;

  @NonNull
  public final ViewPager2 viewPagerOnTour;

  /**
   * Private, so an instance exists only through bind, which has already checked that every
   * argument is non-null.
   */
  private FragmentOnTourBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNextOnTour, @NonNull RoundIconButton newsAppBackButton,
      @NonNull ConstraintLayout newsAppFooterLayout,
      @NonNull ConstraintLayout newsAppHeaderLayout, @NonNull TabLayout tabLayoutOnTour,
      @NonNull ViewPager2 viewPagerOnTour) {
    this.rootView = rootView;
    this.btnNextOnTour = btnNextOnTour;
    this.newsAppBackButton = newsAppBackButton;
    this.newsAppFooterLayout = newsAppFooterLayout;
    this.newsAppHeaderLayout = newsAppHeaderLayout;
    this.tabLayoutOnTour = tabLayoutOnTour;
    this.viewPagerOnTour = viewPagerOnTour;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout root rather than the
    // parent, which is what bind needs, and attaches by hand afterwards. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id still holds the
    // failing id. For example, if btnNextOnTour is found but newsAppBackButton is not, the block
    // exits with id equal to R.id.newsAppBackButton.
    missingId: {
      id = R.id.btnNextOnTour;
      MaterialButton btnNextOnTour = rootView.findViewById(id);
      if (btnNextOnTour == null) {
        break missingId;
      }

      id = R.id.newsAppBackButton;
      RoundIconButton newsAppBackButton = rootView.findViewById(id);
      if (newsAppBackButton == null) {
        break missingId;
      }

      id = R.id.newsAppFooterLayout;
      ConstraintLayout newsAppFooterLayout = rootView.findViewById(id);
      if (newsAppFooterLayout == null) {
        break missingId;
      }

      id = R.id.newsAppHeaderLayout;
      ConstraintLayout newsAppHeaderLayout = rootView.findViewById(id);
      if (newsAppHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnTour;
      TabLayout tabLayoutOnTour = rootView.findViewById(id);
      if (tabLayoutOnTour == null) {
        break missingId;
      }

      id = R.id.viewPagerOnTour;
      ViewPager2 viewPagerOnTour = rootView.findViewById(id);
      if (viewPagerOnTour == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new FragmentOnTourBinding((MaterialCardView) rootView, btnNextOnTour,
          newsAppBackButton, newsAppFooterLayout, newsAppHeaderLayout, tabLayoutOnTour,
          viewPagerOnTour);
    }
    // Reached only through a break, so the message names only the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
