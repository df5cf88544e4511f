/*
 * View binding for the activity_mis_rumbles layout, holding its ConstraintLayout root,
 * historyBackButton and listadoRumbles. inflate() builds the tree and passes its root to bind().
 * bind() looks up both views by ID and throws a NullPointerException naming the first one missing.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.erotic.happyrumble.R;

public final class ActivityMisRumblesBinding {
    private final ConstraintLayout rootView;

    public final RoundIconButton historyBackButton;

    public final RecyclerView listadoRumbles;

    private ActivityMisRumblesBinding(ConstraintLayout rootView, RoundIconButton historyBackButton,
            RecyclerView listadoRumbles) {
        this.rootView = rootView;
        this.historyBackButton = historyBackButton;
        this.listadoRumbles = listadoRumbles;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMisRumblesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMisRumblesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false, so the returned view is the layout root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mis_rumbles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so the exception names the view that was missing. If
     * historyBackButton is missing, listadoRumbles is never looked up.
     */
    public static ActivityMisRumblesBinding bind(View rootView) {
        int id;
        id = R.id.historyBackButton;
        RoundIconButton historyBackButton = (RoundIconButton) rootView.findViewById(id);
        if (historyBackButton != null) {
            id = R.id.listadoRumbles;
            RecyclerView listadoRumbles = (RecyclerView) rootView.findViewById(id);
            if (listadoRumbles != null) {
                // The root cast assumes a ConstraintLayout top view. Any other root class throws
                // ClassCastException even when both lookups succeeded.
                return new ActivityMisRumblesBinding((ConstraintLayout) rootView, historyBackButton,
                        listadoRumbles);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
