/*
 * Bridges the DAO to coroutines and turns stored entities into Rumble objects by parsing each
 * entity's data text as JSON. Writes and the one-shot read hand the current continuation straight
 * to the DAO, while the flow variant maps every list the DAO emits.
 */
package com.lannotia.erotic.happyrumble.domain.repository

import androidx.annotation.WorkerThread
import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao
import com.lannotia.erotic.happyrumble.data.dao.RumbleEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

class RumbleDataRepository(private val rumbleDao: RumbleDao) {

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insert(rumbleEntity: RumbleEntity) {
        // The DAO either returns at once or resumes this caller when the write completes.
        suspendCoroutineUninterceptedOrReturn<Unit> { rumbleDao.insert(rumbleEntity, it) }
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun delete(rumbleEntity: RumbleEntity) {
        suspendCoroutineUninterceptedOrReturn<Unit> { rumbleDao.delete(rumbleEntity, it) }
    }

    @WorkerThread
    suspend fun getRumbles(): List<Rumble> {
        val rumbleEntityList = suspendCoroutineUninterceptedOrReturn<List<RumbleEntity>> { rumbleDao.getRumbles(it) }
        // Entities with null data are dropped, and malformed JSON makes JSONObject throw, which
        // fails the whole call.
        val rumbleList: List<Rumble> = rumbleEntityList.mapNotNull {
            (it.data)?.let {
                Rumble(JSONObject(it))
            }
        }
        return rumbleList
    }

    @WorkerThread
    fun getRumblesFlow(): Flow<List<Rumble>> {
        return rumbleDao.getRumblesFlow().map { rumbleEntityList ->
            rumbleEntityList.mapNotNull {
                (it.data)?.let {
                    Rumble(JSONObject(it))
                }
            }
        }
    }
}
