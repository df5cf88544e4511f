/*
 * Wraps the Wearable clients to register data-change listeners, publish control settings as an
 * urgent data item and probe for connected nodes. The probe awaits the node list, sends each node
 * a message on the control path and reports whether any node was found, turning errors into false.
 */
package com.lannotia.erotic.happyrumble.domain.repository

import android.util.Log
import androidx.annotation.WorkerThread
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.tasks.Task
import com.lannotia.erotic.core.Constantes
import kotlinx.coroutines.tasks.await

class WearRepository(
    private val dataClient: DataClient,
    private val nodeClient: NodeClient,
    private var messageClient: MessageClient) {

    fun addListener(listener: DataClient.OnDataChangedListener) {
        dataClient.addListener(listener)
    }

    fun removeListener(listener: DataClient.OnDataChangedListener) {
        dataClient.removeListener(listener)
    }

    /**
     * The wearMode value is written under the "wear_mode" key, next to "wear_level", at the
     * "/control" path.
     */
    fun sendData(wearMode: Int, wearLevel: Int) {
        // Mode and level go into one data item at the control path, so they are published
        // together.
        var putDataMapReq = PutDataMapRequest.create(Constantes.WEAR_PATH_CONTROL)
        putDataMapReq.dataMap.putInt(Constantes.WEAR_MODE, wearMode)
        putDataMapReq.dataMap.putInt(Constantes.WEAR_LEVEL, wearLevel)
        val putDataReq = putDataMapReq.asPutDataRequest()
        // Urgent items are delivered without the usual batching delay.
        putDataReq.setUrgent()
        // Only success is logged, and the task is not returned to the caller.
        dataClient.putDataItem(putDataReq).addOnSuccessListener {
            Log.v("HAPPY_RUMBLE", "Control enviado...")
        }
    }

    @WorkerThread
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun areSomeWearConnected(): Boolean {
        try {
            val nodeListTask: Task<List<Node>> = nodeClient.connectedNodes
            val nodes = nodeListTask.await()
            if (nodes != null && nodes.isNotEmpty()) {
                for (node in nodes) {
                    Log.v("HAPPY_RUMBLE", "Msg to: ${node.displayName} /  ${node.id}")
                    // The message carries no payload and its task is not awaited, so delivery
                    // failures do not change the result.
                    messageClient.sendMessage(node.id, "/control", null)
                }
                return true
            }
        } catch (e: Exception) {
            // Any failure, including an await that throws, is reported as no connected wear
            // device.
            return false
        }
        return false
    }

}
