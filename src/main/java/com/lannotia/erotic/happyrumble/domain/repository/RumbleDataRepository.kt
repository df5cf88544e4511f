package com.lannotia.erotic.happyrumble.domain.repository

import androidx.annotation.WorkerThread
import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao
import com.lannotia.erotic.happyrumble.data.dao.RumbleEntity
import kotlinx.coroutines.o2.b_2
import kotlinx.coroutines.o2.map
import org.json.JSONObject

class RumbleDataRepository(private val rumbleDao: RumbleDao) {

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insert(rumbleEntity: RumbleEntity) {
        rumbleDao.insert(rumbleEntity)
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun delete(rumbleEntity: RumbleEntity) {
        rumbleDao.delete(rumbleEntity)
    }

    @WorkerThread
    suspend fun getRumbles(): List<Rumble> {
        val rumbleEntityList = rumbleDao.getRumbles()
        // Rows with null data are dropped, so the result can be shorter than the stored rows.
        // Non-null data must be valid JSON or JSONObject throws.
        val rumbleList: List<Rumble> = rumbleEntityList.mapNotNull {
            (it.data)?.let {
                Rumble(JSONObject(it))
            }
        }
        return rumbleList
    }

    @WorkerThread
    fun getRumblesFlow(): b_2<List<Rumble>> {
        // Each list from the DAO is converted the same way as in getRumbles, with null data
        // skipped.
        return rumbleDao.getRumblesFlow().map { rumbleEntityList ->
            rumbleEntityList.mapNotNull {
                (it.data)?.let {
                    Rumble(JSONObject(it))
                }
            }
        }
    }
}
