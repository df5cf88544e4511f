package com.lannotia.android.core.presenter.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object HelperApp {

    /**
     * The installed package of the running app, or null when the package manager doesn't know it.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
