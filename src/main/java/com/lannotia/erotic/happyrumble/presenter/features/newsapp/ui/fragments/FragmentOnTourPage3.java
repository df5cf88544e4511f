/*
 * Shows the third tutorial page and moves one animation around four corner views in turn:
 * top-left, top-right, bottom-left, bottom-right, and back to top-left. Each round loads a fresh
 * animation and starts it on the corner chosen by a running counter. Its end listener then starts
 * the next round. onResume begins a chain, and onPause removes the listener and cancels the
 * current animation so the chain stops while the page is paused.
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
import com.lannotia.erotic.happyrumble.databinding.FragmentOnTourPage3Binding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentOnTourPage3 extends Fragment {


    private FragmentOnTourPage3Binding binding;


    /**
     * Counts the rounds set up across all resumes and is never reset. After a pause, the cycle
     * therefore continues from the next corner rather than from top-left.
     */
    private int countAnimation = 0;

    /**
     * The corner animation last started, stopped at pause so that each resume runs one chain.
     */
    private Animation cornerAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentOnTourPage3Binding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        ScrollView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        setupCornerAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cornerAnimation != null) {
            // The listener is cleared before cancel, so the end callback cannot start another
            // round.
            cornerAnimation.setAnimationListener(null);
            cornerAnimation.cancel();
        }
    }

    /**
     * Anima por turnos cada una de las cuatro esquinas.
     */
    private void setupCornerAnimation() {
        Animation action = AnimationUtils.loadAnimation(getContext(), R.anim.vib_action);
        cornerAnimation = action;
        action.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Rounds continue only while the fragment is added, and each one is set up from
                // this callback.
                if (isAdded()) setupCornerAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        if (isAdded()) {
            // The counter modulo 4 picks the corner. For example, counts 0, 1, 2, 3 and 4 give
            // top-left, top-right, bottom-left, bottom-right and then top-left again.
            switch (countAnimation % 4) {
                case 1:
                    binding.cornerRightTopNews.startAnimation(action);
                    break;
                case 2:
                    binding.cornerLeftBottomNews.startAnimation(action);
                    break;
                case 3:
                    binding.cornerRightBottomNews.startAnimation(action);
                    break;
                case 0:
                    binding.cornerLeftTopNews.startAnimation(action);
                    break;
            }

        }
        // The counter goes up even when nothing was started, so the next round still moves on to
        // the next corner.
        countAnimation++;
    }

}//Class Fin
