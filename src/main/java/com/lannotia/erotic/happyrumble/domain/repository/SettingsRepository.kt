/*
 * Remembers whether the new-features notice has been shown, using one boolean preference key that
 * the getter and setter must keep identical.
 */
package com.lannotia.erotic.happyrumble.domain.repository

import com.lannotia.android.core.data.persistency.ManagerStorageCore

class SettingsRepository(private val managerStorageCore: ManagerStorageCore)  {

    fun isNewVersionFeaturesShowed(): Boolean {
        return managerStorageCore.getPreferenceBoolean("pref_version_showed_1_14_0")
    }

    fun setNewVersionFeaturesShowed(showed: Boolean) {
        managerStorageCore.setPreference("pref_version_showed_1_14_0", showed)
    }
}
