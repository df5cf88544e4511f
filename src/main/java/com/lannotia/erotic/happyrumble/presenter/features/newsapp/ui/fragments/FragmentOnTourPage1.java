/*
 * Shows the first tutorial page and, each time it resumes, starts two looping animations: one on
 * the lock icon and one on the unlock icon. Each loop loads a fresh animation. Its start listener
 * shows the icon, and its end listener hides the icon and calls the same setup method again, so
 * the icon is visible only while an animation runs. The isAdded checks stop each chain once the
 * fragment is no longer added to its host.
 */
package com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.lannotia.erotic.happyrumble.R;
import com.lannotia.erotic.happyrumble.databinding.FragmentOnTourPage1Binding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentOnTourPage1 extends Fragment {

    /**
     * Set in onCreateView and read by both animation chains and their listeners.
     */
    private FragmentOnTourPage1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentOnTourPage1Binding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        ScrollView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The loops start from onResume, after the view and its binding already exist.
        setupAnimationClic();

        setupAnimationLongClic();
    }


    /**
     * Repite en bucle la animacion de clic sobre el icono de bloqueo.
     */
    private void setupAnimationClic() {
        // A new Animation is loaded for every round, so each round carries its own listener.
        Animation action = AnimationUtils.loadAnimation(getContext(), R.anim.clic_action);
        action.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Once the fragment is no longer added, the icon is left as it is and no further
                // round is scheduled, which ends the loop.
                if (isAdded()) {
                    binding.imgActionClicLock.setVisibility(View.INVISIBLE);

                    // The next round starts from the end callback and this method returns right
                    // after startAnimation, so the loop does not deepen the call stack.
                    setupAnimationClic();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                if (isAdded()) {
                    binding.imgActionClicLock.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.imgActionClicLock.startAnimation(action);
    }


    /**
     * Repite en bucle la animacion de clic largo sobre el icono de desbloqueo.
     */
    private void setupAnimationLongClic() {
        // Works the same way as setupAnimationClic, but on the unlock icon with the long-click
        // animation.
        Animation action = AnimationUtils.loadAnimation(getContext(), R.anim.clic_long_action);
        action.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                if (isAdded()) {
                    binding.imgActionClicUnLock.setVisibility(View.INVISIBLE);

                    setupAnimationLongClic();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                if (isAdded()) {
                    binding.imgActionClicUnLock.setVisibility(View.VISIBLE);
                }
            }
        });
        // Also guards the first start, so a call made after the fragment is removed starts
        // nothing.
        if (isAdded()) {
            binding.imgActionClicUnLock.startAnimation(action);
        }
    }

}//Class Fin
