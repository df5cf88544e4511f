package com.lannotia.android.core.domain.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.lannotia.android.core.domain.model.ConstantCore

/**
 * No analytics service is linked here: each event is recorded as one log line (tag
 * ConstantCore.TAG) with its name and attributes.
 */
object ManagerAnalytics {

    @JvmStatic
    fun trackAction(context: Context?, name: String, attributes: Map<String, Any>?) {
        Log.i(ConstantCore.TAG, "trackAction $name ${attributes ?: emptyMap<String, Any>()}")
    }

    /**
     * A screen view: the event has no attributes.
     */
    @JvmStatic
    fun trackAction(activity: Activity?, name: String) {
        trackAction(activity, name, null)
    }
}
