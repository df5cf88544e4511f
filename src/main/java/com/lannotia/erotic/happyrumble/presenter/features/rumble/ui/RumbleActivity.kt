/*
 * Runs a full-screen vibration screen that shows the vibration mode, intensity level, elapsed time
 * and lock state held in RumbleViewModel, and sends user input back to it. onCreate inflates the
 * layout, sets up the flow collectors and sets the initial mode from the intent; onResume then
 * starts the vibration. The collectors redraw the views whenever the view model's flows emit, and
 * the lock flow also swaps the click handlers on the buttons. Volume keys and the back button are
 * intercepted so that the level can change, and so that leaving while the vibration runs needs a
 * second press or an unlock first.
 */
package com.lannotia.erotic.happyrumble.presenter.features.rumble.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.ActivityRumbleBinding
import com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel.RumbleViewModel
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class RumbleActivity : AppCompatActivity() {

    /**
     * Resolved through Koin, so the mode, level, lock state and hide timer it holds outlive
     * recreation of this activity.
     */
    private val rumbleViewModel: RumbleViewModel by viewModel()

    /**
     * Must be assigned in onCreate before setupObservers runs, because every collector and handler
     * below reads it.
     */
    lateinit var viewBinding: ActivityRumbleBinding

    @SuppressLint("InlinedApi")
    private fun clearSystemBars() {
        // Immersive sticky flags hide the status and navigation bars, and a swipe brings them back
        // only for a short time; onResume calls this again so the bars stay hidden after the
        // screen returns.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setupObservers() {
        // Each launchWhenStarted block pauses its collector while the activity is below STARTED,
        // so views are not updated in the background.
        lifecycleScope.launchWhenStarted {
            rumbleViewModel.currentTime.collect { time ->
                viewBinding.tiempoTranscurrido.setText(time)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Redraws the mode-dependent parts of the screen; mode values other than the two
            // handled here leave the views unchanged.
            rumbleViewModel.mode.collect { mode ->
                when (mode) {
                    // Continuous mode has no levels, so the four level bars and the plus button
                    // are hidden and the decoration spins with a linear rotation.
                    Constantes.MODE_CONSTANTE -> {
                        viewBinding.modoVibracion.setText(R.string.rumble_vibracion_continua)
                        viewBinding.iconContinua.visibility = View.VISIBLE
                        viewBinding.levelIntermitente.visibility = View.INVISIBLE
                        viewBinding.botonMas.hide()
                        viewBinding.decorationRumble.visibility = View.VISIBLE
                        viewBinding.decorationRumble.setBackgroundResource(R.drawable.background_continuo)
                        viewBinding.nivel1.visibility = View.INVISIBLE
                        viewBinding.nivel2.visibility = View.INVISIBLE
                        viewBinding.nivel3.visibility = View.INVISIBLE
                        viewBinding.nivel4.visibility = View.INVISIBLE
                        //animacion contorno continuo
                        val rotateAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.rotate)
                        rotateAnim.interpolator = LinearInterpolator()
                        viewBinding.decorationRumble.startAnimation(rotateAnim)
                    }
                    // Intermittent mode always starts with the level-one label showing; the level
                    // collector then sets the bars and pulse speed for the current level.
                    Constantes.MODE_INTERMITENTE -> {
                        viewBinding.modoVibracion.setText(R.string.rumble_vibracion_intermitente)
                        viewBinding.iconContinua.visibility = View.INVISIBLE
                        viewBinding.levelIntermitente.visibility = View.VISIBLE
                        viewBinding.levelIntermitente.setText(R.string.rumble_nivel_1)
                        viewBinding.botonMas.show()
                        viewBinding.botonMenos.show()
                        viewBinding.decorationRumble.visibility = View.VISIBLE
                        viewBinding.decorationRumble.background = null
                        viewBinding.nivel1.visibility = View.INVISIBLE
                        viewBinding.nivel2.visibility = View.INVISIBLE
                        viewBinding.nivel3.visibility = View.INVISIBLE
                        viewBinding.nivel4.visibility = View.INVISIBLE
                        val pulseAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.pulse)
                        pulseAnim.interpolator = LinearInterpolator()
                        viewBinding.decorationRumble.startAnimation(pulseAnim)
                    }
                }
            }
        }

        // Level changes affect the screen only in intermittent mode, because continuous mode hides
        // the level views.
        lifecycleScope.launchWhenStarted {
            rumbleViewModel.level.collect { level ->
                if (rumbleViewModel.mode.value == Constantes.MODE_INTERMITENTE) {
                    // Levels 0 to 3 each light one more bar and shorten the pulse, from 1000 to
                    // 500, 250 and then 150 ms. The button at its limit is dimmed to alpha 0.5:
                    // minus at level 0 and plus at level 3. Any other value matches no branch and
                    // changes nothing.
                    when (level) {
                        0 -> {
                            viewBinding.levelIntermitente.setText(R.string.rumble_nivel_1)
                            viewBinding.botonMas.alpha = 1.0f
                            viewBinding.botonMenos.alpha = 0.5f
                            viewBinding.nivel1.visibility = View.VISIBLE
                            viewBinding.nivel2.visibility = View.INVISIBLE
                            viewBinding.nivel3.visibility = View.INVISIBLE
                            viewBinding.nivel4.visibility = View.INVISIBLE
                            val pulseAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.pulse)
                            pulseAnim.interpolator = LinearInterpolator()
                            pulseAnim.duration = 1000
                            viewBinding.decorationRumble.startAnimation(pulseAnim)
                            viewBinding.decorationRumble.background = null
                        }
                        1 -> {
                            viewBinding.levelIntermitente.setText(R.string.rumble_nivel_2)
                            viewBinding.botonMas.alpha = 1.0f
                            viewBinding.botonMenos.alpha = 1.0f
                            viewBinding.nivel1.visibility = View.VISIBLE
                            viewBinding.nivel2.visibility = View.VISIBLE
                            viewBinding.nivel3.visibility = View.INVISIBLE
                            viewBinding.nivel4.visibility = View.INVISIBLE
                            val pulseAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.pulse)
                            pulseAnim.interpolator = LinearInterpolator()
                            pulseAnim.duration = 500
                            viewBinding.decorationRumble.startAnimation(pulseAnim)
                            viewBinding.decorationRumble.background = null
                        }
                        2 -> {
                            viewBinding.levelIntermitente.setText(R.string.rumble_nivel_3)
                            viewBinding.botonMas.alpha = 1.0f
                            viewBinding.botonMenos.alpha = 1.0f
                            viewBinding.nivel1.visibility = View.VISIBLE
                            viewBinding.nivel2.visibility = View.VISIBLE
                            viewBinding.nivel3.visibility = View.VISIBLE
                            viewBinding.nivel4.visibility = View.INVISIBLE
                            val pulseAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.pulse)
                            pulseAnim.interpolator = LinearInterpolator()
                            pulseAnim.duration = 250
                            viewBinding.decorationRumble.startAnimation(pulseAnim)
                            viewBinding.decorationRumble.background = null
                        }
                        3 -> {
                            viewBinding.levelIntermitente.setText(R.string.rumble_nivel_4)
                            viewBinding.botonMas.alpha = 0.5f
                            viewBinding.botonMenos.alpha = 1.0f
                            // Only the top level sets a background drawable; the lower levels
                            // clear it, so moving down from level 3 removes it again.
                            viewBinding.decorationRumble.setBackgroundResource(R.drawable.background_intermitente_4)
                            viewBinding.nivel1.visibility = View.VISIBLE
                            viewBinding.nivel2.visibility = View.VISIBLE
                            viewBinding.nivel3.visibility = View.VISIBLE
                            viewBinding.nivel4.visibility = View.VISIBLE
                            val pulseAnim = AnimationUtils.loadAnimation(this@RumbleActivity, R.anim.pulse)
                            pulseAnim.interpolator = LinearInterpolator()
                            pulseAnim.duration = 150
                            viewBinding.decorationRumble.startAnimation(pulseAnim)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Changing the lock state swaps the handlers. While locked, the three buttons only
            // shake the lock area and a long press unlocks; while unlocked, they change the
            // cadence or stop, and a plain click locks.
            rumbleViewModel.isLocked.collect { locked ->
                if (locked) {
                    viewBinding.blockScreenIcon.setImageResource(R.drawable.ic_locked)
                    viewBinding.blockScreenText.setText(R.string.rumble_desbloquear)
                    viewBinding.botonMas.setOnClickListener { startVibrateAttentionAnimation() }
                    viewBinding.botonMenos.setOnClickListener { startVibrateAttentionAnimation() }
                    viewBinding.botonEncender.setOnClickListener { startVibrateAttentionAnimation() }
                    // The click listener set by the unlocked branch is never removed, so each
                    // listener checks the current lock value before it acts.
                    viewBinding.blockScreen.setOnLongClickListener {
                        if (rumbleViewModel.isLocked.value) {
                            rumbleViewModel.changeLocked(false)
                            HelperAnalytics.eventUnlockScreen(this@RumbleActivity)
                        }
                        true
                    }
                } else {
                    viewBinding.blockScreenIcon.setImageResource(R.drawable.ic_unlocked)
                    viewBinding.blockScreenText.setText(R.string.rumble_bloquear)
                    viewBinding.botonMas.setOnClickListener { rumbleViewModel.moreCadence() }
                    viewBinding.botonMenos.setOnClickListener { rumbleViewModel.minusCadence() }
                    viewBinding.botonEncender.setOnClickListener { stopRumble() }
                    viewBinding.blockScreen.setOnClickListener {
                        if (!rumbleViewModel.isLocked.value) {
                            rumbleViewModel.changeLocked(true)
                            HelperAnalytics.eventLockScreen(this@RumbleActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shakes the lock area to show the user that input is blocked until they unlock.
     */
    internal fun startVibrateAttentionAnimation() {
        viewBinding.blockScreen.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibrate_attention))
    }

    /**
     * Clears the running animation and tells the view model to stop before the activity finishes.
     */
    internal fun stopRumble() {
        viewBinding.decorationRumble.clearAnimation()
        rumbleViewModel.stopRumble()
        finish()
    }

    /**
     * In intermittent mode the volume keys change the cadence. Only the key release acts, so one
     * press changes the level once, but both the press and the release are consumed so the system
     * volume does not change. In other modes the keys are handled as usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (rumbleViewModel.mode.value == Constantes.MODE_INTERMITENTE) {
            val keyCode = event.keyCode
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (event.action == KeyEvent.ACTION_UP) {
                    rumbleViewModel.moreCadence()
                    HelperAnalytics.eventVolumeKeyUp(this)
                }
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (event.action == KeyEvent.ACTION_UP) {
                    rumbleViewModel.minusCadence()
                    HelperAnalytics.eventVolumeKeyDown(this)
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * While the screen is locked, back only shakes the lock area. While unlocked and vibrating,
     * the first press shows the exit warning for 3000 ms, and a press while the warning is visible
     * stops and finishes. When the vibration is not running, back stops and finishes at once.
     */
    @Suppress("deprecation")
    override fun onBackPressed() {
        if (!rumbleViewModel.isLocked.value) {
            if (rumbleViewModel.isRumbling) {
                if (viewBinding.avisoSalida.visibility != View.VISIBLE) {
                    viewBinding.avisoSalida.visibility = View.VISIBLE
                    // Any earlier hide timer is cancelled so that an older countdown cannot hide
                    // this warning early.
                    rumbleViewModel.timerOcultarAviso?.cancel()
                    rumbleViewModel.timerOcultarAviso = Timer()
                    // TimerTask runs on the Timer's own thread, so the view change is posted back
                    // to the UI thread.
                    rumbleViewModel.timerOcultarAviso!!.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread { viewBinding.avisoSalida.visibility = View.INVISIBLE }
                        }
                    }, 3000)
                    return
                }
            }
            stopRumble()
        } else {
            viewBinding.blockScreen.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibrate_attention))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityRumbleBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        this.clearSystemBars()

        setupObservers()

        // The mode is taken from the intent only while the view model still reports MODE_STOP, so
        // a view model that already holds a mode keeps it. If the extra is missing, continuous
        // mode is used.
        if (intent != null && rumbleViewModel.mode.value == Constantes.MODE_STOP) {
            val mode = intent.getIntExtra(Constantes.EXTRA_MODE, Constantes.MODE_CONSTANTE)
            rumbleViewModel.initMode(mode)
        }
    }

    override fun onResume() {
        super.onResume()
        clearSystemBars()
        // Runs on every resume, including a return from the background, so the vibration starts
        // again when the screen is visible.
        rumbleViewModel.startRumble()
    }

    override fun onStart() {
        super.onStart()
        // Logs a screen view each time the activity becomes visible.
        HelperAnalytics.viewRumble(this)
    }
}
