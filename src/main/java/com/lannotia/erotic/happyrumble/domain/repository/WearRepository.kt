package com.lannotia.erotic.happyrumble.domain.repository

import android.util.Log
import androidx.annotation.WorkerThread
import com.google.android.gms.wearable.g_2
import com.google.android.gms.wearable.o
import com.google.android.gms.wearable.q
import com.google.android.gms.wearable.s
import com.google.android.gms.wearable.t
import com.google.android.gms.wearable.u
import e.a.b.b.e.j_2
import kotlinx.coroutines.r2.a

class WearRepository(
    private val dataClient: g_2,
    private val nodeClient: s,
    private var messageClient: o) {

    fun addListener(listener: g_2.a) {
        dataClient.p(listener)
    }

    fun removeListener(listener: g_2.a) {
        dataClient.r(listener)
    }

    /**
     * The wearModel value is written under the "wear_mode" key, next to "wear_level", at the
     * "/control" path.
     */
    fun sendData(wearModel: Int, wearLevel: Int) {
        var putDataMapReq = t.b("/control")
        putDataMapReq.c().o("wear_mode", wearModel)
        putDataMapReq.c().o("wear_level", wearLevel)
        val putDataReq = putDataMapReq.a()
        putDataReq.Z0()
        dataClient.q(putDataReq).b {
            Log.v("HAPPY_RUMBLE", "Control enviado...")
        }
    }

    @WorkerThread
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun areSomeWearConnected(): Boolean {
        try {
            val nodeListTask: j_2<List<q>> = nodeClient.p()
            val nodes = a.a(nodeListTask)
            // A null or empty node list counts as no wear connected.
            if (nodes != null && nodes.isNotEmpty()) {
                for (node in nodes) {
                    Log.v("HAPPY_RUMBLE", "Msg to: ${node.I0()} /  ${node.M()}")
                    // Every node gets a message on the "/control" path with a null payload before
                    // true is returned.
                    messageClient.p(node.M(), "/control", null)
                }
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

}
