/*
 * View binding for the activity_home layout. It finds each required child view once, by ID, and
 * keeps typed references so callers avoid repeated findViewById calls. inflate() creates the
 * layout from a LayoutInflater and, if asked, adds it to a parent before handing the root to
 * bind(). bind() can also be called directly on an existing view tree. bind() looks the views up
 * one at a time and builds the binding only if every lookup succeeds. The first missing ID stops
 * it with a NullPointerException naming that ID. The root itself must be a MotionLayout, which
 * doubles as homeMotionLayout.
 */
package com.lannotia.erotic.happyrumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lannotia.android.core.presenter.view.RoundIconButton;
import com.lannotia.erotic.happyrumble.R;

/**
 * Fields are final and set only by the private constructor, which only bind() calls. A binding
 * therefore never points at views from a later inflation.
 */
public final class ActivityHomeBinding {
    /**
     * Kept private and read through getRoot(); every other stored view is a public final field.
     */
    private final MotionLayout rootView;

    /**
     * Non-null whenever a binding exists, as is every view field below, because bind() returns no
     * binding otherwise.
     */
    public final FrameLayout adFooterContainerView;

    public final MaterialCardView botonEncenderContinua;

    public final MaterialCardView botonEncenderIntermitente;

    public final AppCompatImageView continuousIconCenter;

    public final MaterialTextView continuousLabel;

    public final ConstraintLayout continuousLayoutIcon;

    public final MaterialTextView continuousTitle;

    public final ConstraintLayout homeContentLayout;

    public final AppCompatImageView homeControlIcon;

    public final ConstraintLayout homeHeader;

    /**
     * Found and stored only; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView homeListNavigation;

    /**
     * Typed as a plain View, so the layout may use any view class for it. It is the only lookup in
     * bind() with no cast.
     */
    public final View homeMenuCover;

    public final MaterialCardView homeMenuNavigation;

    /**
     * Filled from the root cast, never by an ID lookup.
     */
    public final MotionLayout homeMotionLayout;

    public final MaterialCardView homeRemoteControlWear;

    public final RoundIconButton homeShowMenuButton;

    public final AppCompatImageView intermittentIconCenter;

    public final AppCompatImageView intermittentIconL3;

    public final ConstraintLayout intermittentIconLayout;

    public final AppCompatImageView intermittentIconR3;

    public final MaterialTextView intermittentLabel;

    public final MaterialTextView intermittentTitle;

    /**
     * Private, so only bind() creates bindings, and only after it has checked every view. It
     * copies the references without checking them again.
     */
    private ActivityHomeBinding(MotionLayout rootView, FrameLayout adFooterContainerView,
            MaterialCardView botonEncenderContinua, MaterialCardView botonEncenderIntermitente,
            AppCompatImageView continuousIconCenter, MaterialTextView continuousLabel,
            ConstraintLayout continuousLayoutIcon, MaterialTextView continuousTitle,
            ConstraintLayout homeContentLayout, AppCompatImageView homeControlIcon, ConstraintLayout homeHeader,
            RecyclerView homeListNavigation, View homeMenuCover, MaterialCardView homeMenuNavigation,
            MotionLayout homeMotionLayout, MaterialCardView homeRemoteControlWear, RoundIconButton homeShowMenuButton,
            AppCompatImageView intermittentIconCenter, AppCompatImageView intermittentIconL3,
            ConstraintLayout intermittentIconLayout, AppCompatImageView intermittentIconR3,
            MaterialTextView intermittentLabel, MaterialTextView intermittentTitle) {
        this.rootView = rootView;
        this.adFooterContainerView = adFooterContainerView;
        this.botonEncenderContinua = botonEncenderContinua;
        this.botonEncenderIntermitente = botonEncenderIntermitente;
        this.continuousIconCenter = continuousIconCenter;
        this.continuousLabel = continuousLabel;
        this.continuousLayoutIcon = continuousLayoutIcon;
        this.continuousTitle = continuousTitle;
        this.homeContentLayout = homeContentLayout;
        this.homeControlIcon = homeControlIcon;
        this.homeHeader = homeHeader;
        this.homeListNavigation = homeListNavigation;
        this.homeMenuCover = homeMenuCover;
        this.homeMenuNavigation = homeMenuNavigation;
        this.homeMotionLayout = homeMotionLayout;
        this.homeRemoteControlWear = homeRemoteControlWear;
        this.homeShowMenuButton = homeShowMenuButton;
        this.intermittentIconCenter = intermittentIconCenter;
        this.intermittentIconL3 = intermittentIconL3;
        this.intermittentIconLayout = intermittentIconLayout;
        this.intermittentIconR3 = intermittentIconR3;
        this.intermittentLabel = intermittentLabel;
        this.intermittentTitle = intermittentTitle;
    }

    /**
     * Returns the MotionLayout bound in bind(), the same object as homeMotionLayout.
     */
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root view gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * General form of inflate. parent may be null only when attachToParent is false. With a
     * parent, the inflater can use it for the root's layout params even though attaching is done
     * by hand.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below. That way the call
        // returns the layout's own root rather than the parent, and bind() needs that root.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the returned root, so a layout missing any required ID fails here
        // too. By then the view may already have been added to the parent.
        return bind(root);
    }

    /**
     * Expects the root of an activity_home tree. IDs are searched in it and its descendants
     * through findViewById, so binding a different tree fails on the first ID it lacks.
     */
    public static ActivityHomeBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, control falls out of
        // the nested ifs with id still set, so the exception below names the missing view.
        int id;
        id = R.id.adFooterContainerView;
        // Each cast assumes the view class used in the layout. A mismatch throws
        // ClassCastException here instead of the missing-view error.
        FrameLayout adFooterContainerView = (FrameLayout) rootView.findViewById(id);
        // Lookups go in field order. Example: if continuousLabel is absent, the four views before
        // it are found and the fifth lookup returns null. bind() then skips to the throw with id
        // equal to R.id.continuousLabel.
        if (adFooterContainerView != null) {
            id = R.id.botonEncenderContinua;
            MaterialCardView botonEncenderContinua = (MaterialCardView) rootView.findViewById(id);
            if (botonEncenderContinua != null) {
                id = R.id.botonEncenderIntermitente;
                MaterialCardView botonEncenderIntermitente = (MaterialCardView) rootView.findViewById(id);
                if (botonEncenderIntermitente != null) {
                    id = R.id.continuousIconCenter;
                    AppCompatImageView continuousIconCenter = (AppCompatImageView) rootView.findViewById(id);
                    if (continuousIconCenter != null) {
                        id = R.id.continuousLabel;
                        MaterialTextView continuousLabel = (MaterialTextView) rootView.findViewById(id);
                        if (continuousLabel != null) {
                            id = R.id.continuousLayoutIcon;
                            ConstraintLayout continuousLayoutIcon = (ConstraintLayout) rootView.findViewById(id);
                            if (continuousLayoutIcon != null) {
                                id = R.id.continuousTitle;
                                MaterialTextView continuousTitle = (MaterialTextView) rootView.findViewById(id);
                                if (continuousTitle != null) {
                                    // The lookups do not depend on one another; the nesting only
                                    // stops at the first null. Later IDs may be missing too, but
                                    // only the first is reported.
                                    id = R.id.homeContentLayout;
                                    ConstraintLayout homeContentLayout = (ConstraintLayout) rootView.findViewById(id);
                                    if (homeContentLayout != null) {
                                        id = R.id.homeControlIcon;
                                        AppCompatImageView homeControlIcon = (AppCompatImageView) rootView.findViewById(id);
                                        if (homeControlIcon != null) {
                                            id = R.id.homeHeader;
                                            ConstraintLayout homeHeader = (ConstraintLayout) rootView.findViewById(id);
                                            if (homeHeader != null) {
                                                id = R.id.homeListNavigation;
                                                RecyclerView homeListNavigation = (RecyclerView) rootView.findViewById(id);
                                                if (homeListNavigation != null) {
                                                    id = R.id.homeMenuCover;
                                                    View homeMenuCover = rootView.findViewById(id);
                                                    if (homeMenuCover != null) {
                                                        id = R.id.homeMenuNavigation;
                                                        MaterialCardView homeMenuNavigation = (MaterialCardView) rootView.findViewById(id);
                                                        if (homeMenuNavigation != null) {
                                                            // No lookup and no change to id here: the root is
                                                            // cast to MotionLayout. A root of any other class
                                                            // throws ClassCastException, not the missing-view
                                                            // error.
                                                            MotionLayout homeMotionLayout = (MotionLayout) rootView;
                                                            // id is set again only here, after the root cast, so
                                                            // a failed homeRemoteControlWear lookup still
                                                            // reports its own ID.
                                                            id = R.id.homeRemoteControlWear;
                                                            MaterialCardView homeRemoteControlWear = (MaterialCardView) rootView.findViewById(id);
                                                            if (homeRemoteControlWear != null) {
                                                                id = R.id.homeShowMenuButton;
                                                                RoundIconButton homeShowMenuButton = (RoundIconButton) rootView.findViewById(id);
                                                                if (homeShowMenuButton != null) {
                                                                    id = R.id.intermittentIconCenter;
                                                                    AppCompatImageView intermittentIconCenter = (AppCompatImageView) rootView.findViewById(id);
                                                                    if (intermittentIconCenter != null) {
                                                                        id = R.id.intermittentIconL3;
                                                                        AppCompatImageView intermittentIconL3 = (AppCompatImageView) rootView.findViewById(id);
                                                                        if (intermittentIconL3 != null) {
                                                                            id = R.id.intermittentIconLayout;
                                                                            ConstraintLayout intermittentIconLayout = (ConstraintLayout) rootView.findViewById(id);
                                                                            if (intermittentIconLayout != null) {
                                                                                id = R.id.intermittentIconR3;
                                                                                AppCompatImageView intermittentIconR3 = (AppCompatImageView) rootView.findViewById(id);
                                                                                if (intermittentIconR3 != null) {
                                                                                    id = R.id.intermittentLabel;
                                                                                    MaterialTextView intermittentLabel = (MaterialTextView) rootView.findViewById(id);
                                                                                    if (intermittentLabel != null) {
                                                                                        id = R.id.intermittentTitle;
                                                                                        MaterialTextView intermittentTitle = (MaterialTextView) rootView.findViewById(id);
                                                                                        if (intermittentTitle != null) {
                                                                                            // Reached only when all the lookups above returned
                                                                                            // non-null. The arguments must follow the
                                                                                            // constructor's parameter order, because several
                                                                                            // share a type and a swap would still compile.
                                                                                            return new ActivityHomeBinding((MotionLayout) rootView, adFooterContainerView,
                                                                                                    botonEncenderContinua, botonEncenderIntermitente,
                                                                                                    continuousIconCenter, continuousLabel,
                                                                                                    continuousLayoutIcon, continuousTitle,
                                                                                                    homeContentLayout, homeControlIcon,
                                                                                                    homeHeader, homeListNavigation,
                                                                                                    homeMenuCover, homeMenuNavigation,
                                                                                                    homeMotionLayout, homeRemoteControlWear,
                                                                                                    homeShowMenuButton, intermittentIconCenter,
                                                                                                    intermittentIconL3, intermittentIconLayout,
                                                                                                    intermittentIconR3, intermittentLabel,
                                                                                                    intermittentTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException at bind time, so a missing view fails here instead of
        // surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
