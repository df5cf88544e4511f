/*
 * Holds remote-control state as two flows, a mode and a level, and pushes every local change to
 * connected wearables through the repository. It also listens for wear data items on the control
 * path and copies their mode and level into the same flows. The listener is registered in init and
 * removed in onCleared, so it lives exactly as long as the view model. Connectivity is checked
 * only on request, on the IO dispatcher, and the result goes to a replaying flow.
 */
package com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository
import com.lannotia.erotic.happyrumble.domain.repository.WearRepository
import com.lannotia.erotic.happyrumble.presenter.base.viewmodel.AdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RemoteControlViewModel(
    private val wearRepository: WearRepository,
    adsRepository: AdsRepository
) :  AdViewModel(adsRepository) {

    /**
     * Events other than TYPE_CHANGED are ignored. A matching item overwrites both flows, and level
     * falls back to 0 when the map lacks it. These updates never call sendDataToWear, so a change
     * that came from the watch is not echoed back.
     */
    private val onDataChangedListener = DataClient.OnDataChangedListener {
        it.forEach { dataEvent ->
            when(dataEvent.type) {
                DataEvent.TYPE_CHANGED -> {
                    val dataItem = dataEvent.dataItem
                    if (dataItem.uri.path != null) {
                        dataItem.uri.path?.let { path ->
                            if (path.startsWith(Constantes.WEAR_PATH_CONTROL_REMOTE)) {
                                val dataMapItem = DataMapItem.fromDataItem(dataItem).dataMap
                                val mode = dataMapItem.getInt(Constantes.WEAR_MODE)
                                val level = dataMapItem.getInt(Constantes.WEAR_LEVEL, 0)
                                _level.value = level
                                _mode.value = mode
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With replay = 1, a collector that subscribes after checkConnectivity finishes still receives
     * the latest result.
     */
    private val _isConnected = MutableSharedFlow<Boolean>(replay = 1)
    val isConnected: SharedFlow<Boolean> = _isConnected

    // Modes: -3 paused, -2 stopped, 0 constant, 1 intermittent
    private val _mode = MutableStateFlow(Constantes.MODE_PAUSE)
    val mode: StateFlow<Int> = _mode

    private val _level = MutableStateFlow(0)
    val level: StateFlow<Int> = _level

    /**
     * onDataChangedListener is declared above this block, so it is already initialised when it is
     * registered here.
     */
    init {
        wearRepository.addListener(onDataChangedListener)
    }

    private fun sendDataToWear() {
        wearRepository.sendData(_mode.value, _level.value)
    }

    fun checkConnectivity(){
        viewModelScope.launch(Dispatchers.IO) {
            _isConnected.emit(wearRepository.areSomeWearConnected())
        }
    }

    /**
     * Lowers the level by one only from 1, 2 or 3. For example, level 1 becomes 0 and is sent, but
     * at level 0 the else branch returns and nothing is sent.
     */
    fun minusCadence() {
        when(_level.value) {
            1 -> {
                _level.value = 0
            }
            2 -> {
                _level.value = 1
            }
            3 -> {
                _level.value = 2
            }
            else -> return
        }

        sendDataToWear()
    }

    fun onViewCreated() {
        // This turns a stopped mode into paused locally only; nothing is sent to the wear side
        // here.
        if (_mode.value == Constantes.MODE_STOP) {
            _mode.value = Constantes.MODE_PAUSE
        }
    }

    fun modeConstante() {
        _mode.value=  Constantes.MODE_CONSTANTE
        sendDataToWear()
    }

    fun modeIntermitente() {
        _mode.value = Constantes.MODE_INTERMITENTE
        sendDataToWear()
    }

    fun modePause() {
        // Pausing from intermittent mode also resets the level to 0, while pausing from any other
        // mode keeps the level.
        if(_mode.value == Constantes.MODE_INTERMITENTE) {
            _level.value = 0
        }
        _mode.value = Constantes.MODE_PAUSE
        sendDataToWear()
    }

    fun modeStop() {
        _mode.value = Constantes.MODE_STOP
        sendDataToWear()
    }

    /**
     * Raises the level by one only from 0, 1 or 2. At level 3 the else branch returns without
     * sending, so these two methods keep the level within 0..3.
     */
    fun moreCadence() {
        when(_level.value) {
            0 -> {
                _level.value = 1
            }
            1 -> {
                _level.value = 2
            }
            2 -> {
                _level.value = 3
            }
            else -> return
        }

        sendDataToWear()
    }

    override fun onCleared() {
        super.onCleared()

        // Unregistering stops the repository from calling into this cleared view model and
        // updating its flows.
        wearRepository.removeListener(onDataChangedListener)
    }
}
