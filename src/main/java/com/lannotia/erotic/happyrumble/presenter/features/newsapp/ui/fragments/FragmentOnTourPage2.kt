/*
 * Shows a looping demo of a level indicator that counts up from Lv. 1 to Lv. 4 and back down,
 * while flashing a pressed image on the matching volume button. The up and down animators start
 * each other when they finish, so once started they run as a ping-pong loop. onViewCreated starts
 * the loop, and onPause breaks it by stripping listeners and cancelling. onResume restarts it from
 * the up phase only when both animator fields were cleared, which avoids a second loop on first
 * display.
 */
package com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.FragmentOnTourPage2Binding

class FragmentOnTourPage2 : Fragment() {
    /**
     * The fields keep the live animators so onPause can cancel them, and so onResume can see
     * whether a loop is already running. Both being null means no loop is running.
     */
    private var valueAnimatorDown: ValueAnimator? = null
    private var valueAnimatorUp: ValueAnimator? = null
    private lateinit var binding: FragmentOnTourPage2Binding

    /**
     * Steps the value from 8 down to 1 over four seconds. Even values write the label, so 8 shows
     * "Lv. 4", 6 shows "Lv. 3" and 2 shows "Lv. 1". Odd values show the pressed image on the down
     * button between level changes, so the button appears to be tapped before each drop.
     */
    private fun setupLevelDownAnimation() {
        valueAnimatorDown = ValueAnimator.ofInt(8, 1).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                val text = "Lv. ${value / 2}"
                if (value%2 == 1) {
                    // Once the fragment is no longer added, the tick skips writing to the views.
                    if (!isAdded) return@addUpdateListener
                    binding.btnVolumeDown.setImageResource(R.drawable.bg_button_volume_clic)
                } else {
                    if (!isAdded) return@addUpdateListener
                    binding.levelIntermitenteNews.text = text
                    binding.btnVolumeDown.setImageResource(R.drawable.bg_button_volume)
                }
                // Every tick resets the up button to its normal image, so only the down button
                // ever looks pressed during this phase.
                binding.btnVolumeUp.setImageResource(R.drawable.bg_button_volume)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // A natural end hands over to the up animation, and the two methods keep
                // alternating until onPause removes this listener.
                override fun onAnimationEnd(animation: Animator) {
                    setupLevelUpAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()
        }
    }

    /**
     * This mirrors the down phase with values from 1 to 8. Value 2 shows "Lv. 1" and value 8 shows
     * "Lv. 4", and odd values flash the up button instead.
     */
    private fun setupLevelUpAnimation() {
        valueAnimatorUp = ValueAnimator.ofInt(1, 8).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                val text = "Lv. ${value / 2}"
                if (value%2 == 1) {
                    if (!isAdded) return@addUpdateListener
                    binding.btnVolumeUp.setImageResource(R.drawable.bg_button_volume_clic)
                } else {
                    if (!isAdded) return@addUpdateListener
                    binding.levelIntermitenteNews.text = text
                    binding.btnVolumeUp.setImageResource(R.drawable.bg_button_volume)
                }
                binding.btnVolumeDown.setImageResource(R.drawable.bg_button_volume)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    setupLevelDownAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, before onViewCreated starts the animators whose
        // update listeners read it.
        binding = FragmentOnTourPage2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed before cancelling, so no further ticks write to the views after
        // pause and the cancel starts no next animation; onResume starts the loop again.
        valueAnimatorUp?.removeAllUpdateListeners()
        valueAnimatorUp?.removeAllListeners()
        valueAnimatorUp?.cancel()
        valueAnimatorUp = null

        valueAnimatorDown?.removeAllUpdateListeners()
        valueAnimatorDown?.removeAllListeners()
        valueAnimatorDown?.cancel()
        valueAnimatorDown = null
    }

    override fun onResume() {
        super.onResume()
        // On first display, onViewCreated has already set valueAnimatorUp, so this check stops a
        // second loop from starting. After a pause both fields are null, so the loop restarts from
        // the up phase.
        if (valueAnimatorUp == null && valueAnimatorDown == null) setupLevelUpAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLevelUpAnimation()
    }

}
