/*
 * Binds the FAQ screen, whose root is a SwipeRefreshLayout holding a RecyclerView. bind looks up
 * the list by id and casts the root to serve as both getRoot and swipeRefreshFaq. It then either
 * returns the binding or throws an exception naming the missing id.
 */
package com.lannotia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lannotia.android.core.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerFaq;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshFaq;

  private ActivityFaqBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerFaq, @NonNull SwipeRefreshLayout swipeRefreshFaq) {
    this.rootView = rootView;
    this.recyclerFaq = recyclerFaq;
    this.swipeRefreshFaq = swipeRefreshFaq;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerFaq;
      RecyclerView recyclerFaq = rootView.findViewById(id);
      if (recyclerFaq == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the list lookup has already
      // succeeded.
      SwipeRefreshLayout swipeRefreshFaq = (SwipeRefreshLayout) rootView;

      return new ActivityFaqBinding((SwipeRefreshLayout) rootView, recyclerFaq, swipeRefreshFaq);
    }
    // Only recyclerFaq is looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
