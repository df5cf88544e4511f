/*
 * Drives a vibration session screen and exposes its lock flag, mode, level (0 to 3) and
 * elapsed-time text as StateFlows. initMode creates and stores a Rumble session once, and
 * stopRumble stores it again with its duration. startRumble() starts a one-second ticker that
 * formats the time since initTime, then starts vibration through startRumble(Boolean). Level
 * changes restart vibration with a forced reset. initMode should run before startRumble, because
 * it sets initTime and creates the session that steps are logged into.
 */
package com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.core.domain.model.RumbleStep
import com.lannotia.erotic.core.domain.repositories.VibratorRepository
import com.lannotia.erotic.happyrumble.data.dao.RumbleEntity
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class RumbleViewModel(
    private val vibratorRepository: VibratorRepository,
    private val rumbleDataRepository: RumbleDataRepository
) : ViewModel() {

    /**
     * Recreated on every startRumble() call; it drives the elapsed-time text.
     */
    private var timer: Timer? = null

    private var rumbleSession: Rumble? = null

    /**
     * Lets repeated start calls skip sending a new vibration command unless a reset is forced.
     */
    var isRumbling: Boolean = false

    var timerOcultarAviso: Timer? = null
    /**
     * Start time for the displayed clock; it stays 0 until initMode runs.
     */
    var initTime: Long = 0L

    private val _isLocked = MutableStateFlow(false)
    val isLocked: StateFlow<Boolean> = _isLocked

    private val _mode = MutableStateFlow(Constantes.MODE_STOP)
    val mode: StateFlow<Int> = _mode

    private val _level = MutableStateFlow(0)
    val level: StateFlow<Int> = _level

    private val _currentTime = MutableStateFlow("00:00")
    val currentTime: StateFlow<String> = _currentTime

    /**
     * The Timer threads run outside viewModelScope, so they must be cancelled here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        vibratorRepository.cancel()
        timer?.cancel()
        timerOcultarAviso?.cancel()
    }

    fun initMode(mode: Int) {
        _mode.value = mode
        // Only the first call creates the session, so later calls change the mode but keep the
        // original start time and type.
        if (rumbleSession == null) {
            rumbleSession = Rumble()
            rumbleSession?.timeStart = System.currentTimeMillis()
            rumbleSession?.type = _mode.value
            initTime = rumbleSession?.timeStart ?: System.currentTimeMillis()
            rumbleSession?.let { session ->
                viewModelScope.launch(Dispatchers.IO) {
                    val sesion = RumbleEntity(session)
                    rumbleDataRepository.insert(sesion)
                }
            }
        }
    }

    fun changeLocked(locked: Boolean) {
        _isLocked.value = locked
    }

    fun moreCadence() {
        // This steps the level up by one, for example 2 becomes 3. At 3, else returns early, so
        // neither the level nor the vibration changes.
        _level.value = when (_level.value) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> return
        }
        // Forces a reset so the new level is applied while already rumbling.
        startRumble(true)
    }

    fun minusCadence() {
        // At 0, else returns early and nothing restarts.
        _level.value = when (_level.value) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> return
        }
        startRumble(true)
    }

    fun stopRumble() {
        isRumbling = false
        vibratorRepository.cancel()
        timer?.cancel()
        timerOcultarAviso?.cancel()
        // Duration is the time since session start, for example a start at 1000 ms and a stop at
        // 61000 ms gives 60000 ms. The clock text and level are left unchanged.
        rumbleSession?.let { session ->
            session.duration = System.currentTimeMillis() - session.timeStart
            viewModelScope.launch(Dispatchers.IO) {
                val sesion = RumbleEntity(session)
                rumbleDataRepository.insert(sesion)
            }
        }
    }

    fun startRumble() {
        // Cancelling first stops a second call from leaving two tickers running.
        timer?.cancel()
        timer = null
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread; posting to Main keeps the flow update
                // on one thread.
                viewModelScope.launch(Dispatchers.Main) {
                    val currentTime = System.currentTimeMillis() - initTime
                    // Elapsed minutes and seconds, e.g. 75000 ms gives "01:15" and 3725000 ms "62:05".
                    val time = String.format(Locale.getDefault(), "%02d:%02d", currentTime / 60000, currentTime / 1000 % 60)
                    _currentTime.value = time
                }
            }
        }, 0, 1000)

        startRumble(false)
    }

    fun startRumble(mustReset: Boolean) {
        // Any other mode, such as the stop mode, sends no vibration but still marks the view model
        // as rumbling.
        when (_mode.value) {
            Constantes.MODE_CONSTANTE -> {
                if (!isRumbling || mustReset)
                    vibratorRepository.setModeVibration(0, 0)
            }

            Constantes.MODE_INTERMITENTE -> {
                if (!isRumbling || mustReset) {
                    // Each intermittent start or level change logs the level and timestamp into
                    // the session, but only if initMode created one.
                    val rumbleStep = RumbleStep()
                    rumbleStep.level = _level.value
                    rumbleStep.time = System.currentTimeMillis()
                    rumbleSession?.rumbleSteps?.add(rumbleStep)
                    vibratorRepository.setModeVibration(1, _level.value)
                }
            }
        }
        isRumbling = true
    }
}
