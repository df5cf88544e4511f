package com.lannotia.android.core.data.persistency

import android.content.SharedPreferences

/**
 * Reads and writes single values of the core's preferences; an unset key reads as false or 0.
 */
class ManagerStorageCore(private val preferences: SharedPreferences) {

    fun getPreferenceBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun getPreferenceLong(key: String): Long = preferences.getLong(key, 0L)

    fun setPreference(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun setPreference(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
