/*
 * Stores when an ad-free period began and answers whether the current time still falls within
 * eight hours of it, with both methods sharing one preference key.
 */
package com.lannotia.erotic.happyrumble.domain.repository

import android.util.Log
import com.lannotia.android.core.data.persistency.ManagerStorageCore

class AdsRepository(private val managerStorageCore: ManagerStorageCore) {

    companion object {
        // 8 hours in milliseconds
        private const val TIME_WITHOUT_ADS: Int = 1000 * 60 * 60 * 8
    }

    fun isInTimeWithoutAds(): Boolean {
        val timeStamp = managerStorageCore.getPreferenceLong("pref_time_stamp")
        if (timeStamp > 0){
            val horaActual = System.currentTimeMillis()
            val diff = horaActual - timeStamp
            Log.v("HAPPY_RUMBLE", "Hora actual:$horaActual TimeStamp: $timeStamp Diff: $diff Total: $TIME_WITHOUT_ADS")
            // A time saved one hour ago gives a diff of 3,600,000, so true; a saved time ahead of
            // the clock gives a negative diff, so false.
            if (diff >= 1 && diff < TIME_WITHOUT_ADS) {
                return true
            }
        }
        return false
    }

    fun setTimeStartWithoutAds(timeStamp: Long) {
        managerStorageCore.setPreference("pref_time_stamp", timeStamp)
    }
}
