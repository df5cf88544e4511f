/*
 * Reports screen views and user or ad events to ManagerAnalytics through static helpers, so
 * callers need not build event names or attribute keys themselves. Screen views pass an Activity
 * and a name to the two-argument trackAction. Events pass a Context, a name, and either null or a
 * new HashMap of attributes. No state is kept between calls, so the helpers can be called in any
 * order.
 */
package com.lannotia.erotic.happyrumble.presenter.util

import android.app.Activity
import android.content.Context

import com.lannotia.android.core.domain.manager.ManagerAnalytics

import java.util.HashMap

/**
 * Holds no instance state; every helper lives in the companion object.
 */
class HelperAnalytics {

    companion object
    {
        // views
        private const val VIEW_MAIN = "view_main"
        // View names are sent as the action name with no attributes, through the Activity
        // overload.
        private const val VIEW_RUMBLE = "view_rumble"
        private const val VIEW_RUMBLE_CONTROL = "view_rumble_control"
        private const val VIEW_HISTORY = "view_history"
        private const val VIEW_REMOVE_ADS = "view_remove_ads"
        private const val VIEW_NEWS_APP = "view_news_app"
        private const val VIEW_NEWS_APP_PAGE = "view_news_app_page"

        // events
        private const val EVENT_VOLUME_KEY_UP = "event_volume_key_up"
        // Event names go through the Context overload; events without extra data pass null instead
        // of an empty map.
        private const val EVENT_VOLUME_KEY_DOWN = "event_volume_key_down"

        private const val EVENT_BTN_CONTINUE = "event_btn_continue"
        private const val EVENT_BTN_INTERMITTENT = "event_btn_intermittent"

        private const val EVENT_BTN_CONTROL_CONTINUE = "event_btn_control_continue"
        private const val EVENT_BTN_CONTROL_PAUSE = "event_btn_control_pause"
        private const val EVENT_BTN_CONTROL_INTERMITENT = "event_btn_control_intermittent"

        private const val EVENT_BTN_REMOVE_ADS_OK = "event_btn_remove_ads_ok"
        private const val EVENT_BTN_REMOVE_ADS_CANCEL = "event_btn_remove_ads_cancel"
        private const val EVENT_REMOVE_ADS_BONUS_RECEIVED = "event_remove_ads_bonus_received"

        private const val EVENT_ERROR_INTERSTITIAL = "event_error_interstitial"
        private const val EVENT_NATIVE_AD_FAILED = "nativeAdFailed"

        private const val EVENT_SHOW_INTERSTITIAL = "event_show_interstitial"
        private const val EVENT_LOCK_SCREEN = "event_lock_screen"
        private const val EVENT_UNLOCK_SCREEN = "event_unlock_screen"

        private const val EVENT_BTN_NEWS_APP_FINISH = "event_btn_news_app_finish"

        // properties
        private const val PROP_HAS_VIBRATOR = "has_vibrator"
        private const val PROP_LEVEL = "level"

        // Keys for failure details: code and type_error describe ad errors, while domain and
        // message are added only when supplied.
        private const val PROP_CODE = "code"
        private const val PROP_DOMAIN = "domain"
        private const val PROP_MESSAGE = "message"
        private const val PROP_TYPE_ERROR = "type_error"

        // Volume key presses carry no attributes, so null is passed as the map.
        @JvmStatic
        fun eventVolumeKeyUp( context: Context?) {
            ManagerAnalytics.trackAction( context,
                EVENT_VOLUME_KEY_UP, null
            )
        }

        @JvmStatic
        fun eventVolumeKeyDown( context: Context?) {
            ManagerAnalytics.trackAction( context,
                EVENT_VOLUME_KEY_DOWN, null
            )
        }

        // A new map on each call carries hasVibrator as a boxed Boolean, so the report can split
        // presses by the flag the caller passes.
        @JvmStatic
        fun eventBtnVibIntermitent(context: Context?, hasVibrator : Boolean ) {
            val attrs = HashMap<String,Any>()
            attrs[PROP_HAS_VIBRATOR] = hasVibrator
            ManagerAnalytics.trackAction(context,
                EVENT_BTN_INTERMITTENT, attrs
            )
        }

        @JvmStatic
        fun eventBtnVibContinue(context: Context?, hasVibrator : Boolean ) {
            val attrs = HashMap<String,Any>()
            attrs[PROP_HAS_VIBRATOR] = hasVibrator
            ManagerAnalytics.trackAction(context,
                EVENT_BTN_CONTINUE, attrs
            )
        }

        @JvmStatic
        fun eventBtnControlVibContinue(context: Context? ) {
            ManagerAnalytics.trackAction( context,
                EVENT_BTN_CONTROL_CONTINUE, null
            )
        }

        @JvmStatic
        fun eventBtnControlVibPause(context: Context? ) {
            ManagerAnalytics.trackAction( context,
                EVENT_BTN_CONTROL_PAUSE, null
            )
        }

        // level is stored as a boxed Int under the level key and passed through unchanged, with no
        // range check.
        @JvmStatic
        fun eventBtnControlVibIntermitent(context: Context?, level:Int ) {
            val attrs = HashMap<String,Any>()
            attrs[PROP_LEVEL] = level
            ManagerAnalytics.trackAction( context,
                EVENT_BTN_CONTROL_INTERMITENT, attrs
            )
        }

        // Screen views use the two-argument trackAction with the Activity, so no attribute map is
        // built.
        @JvmStatic
        fun viewMain( activity: Activity?) {
            ManagerAnalytics.trackAction( activity, VIEW_MAIN )
        }

        @JvmStatic
        fun viewRumble( activity: Activity?) {
            ManagerAnalytics.trackAction( activity, VIEW_RUMBLE )
        }

        @JvmStatic
        fun viewRumbleControl( activity: Activity?) {
            ManagerAnalytics.trackAction( activity, VIEW_RUMBLE_CONTROL )
        }

        @JvmStatic
        fun viewHistory( activity: Activity?) {
            ManagerAnalytics.trackAction( activity, VIEW_HISTORY )
        }

        @JvmStatic
        fun viewRemoveAds( activity: Activity?) {
            ManagerAnalytics.trackAction( activity, VIEW_REMOVE_ADS )
        }

        @JvmStatic
        fun viewNewsApp( activity: Activity? ) {
            ManagerAnalytics.trackAction( activity, VIEW_NEWS_APP )
        }
        // The page number is appended to the name, so page 3 is sent as view_news_app_page_3 and
        // each page becomes its own view name; a negative page such as -1 gives
        // view_news_app_page_-1.
        @JvmStatic
        fun viewNewsAppPage( activity: Activity?, page: Int  ) {
            ManagerAnalytics.trackAction( activity, VIEW_NEWS_APP_PAGE+"_"+page )
        }

        @JvmStatic
        fun eventBtnRemoveAdsOk( context: Context? ) {
            ManagerAnalytics.trackAction(context, EVENT_BTN_REMOVE_ADS_OK, null )
        }
        @JvmStatic
        fun eventBtnRemoveAdsCancel( context: Context? ) {
            ManagerAnalytics.trackAction(context, EVENT_BTN_REMOVE_ADS_CANCEL, null)
        }
        @JvmStatic
        fun eventRemoveAdsRewarded( context: Context? ) {
            ManagerAnalytics.trackAction(context, EVENT_REMOVE_ADS_BONUS_RECEIVED, null)
        }

        // Converts the numeric interstitial error into a readable label before sending, so the
        // report groups by text rather than by code.
        @JvmStatic
        fun eventInterstitialError( context: Context?, errorCode:Int ) {
            // ad network error codes
            val sErrorCode = when(errorCode) {
                // Codes 0 to 3 and 8 map to fixed labels; any other value, for example 5, falls to
                // else and is sent as Unkwown(5), so unmapped codes still keep their number.
                8 -> "App id missing"
                0 -> "Internal error"
                1 -> "Invalid request"
                2 -> "Network error"
                3 -> "No fill"
                else -> "Unkwown($errorCode)"
            }

            // Only the label is stored under type_error; the raw errorCode is not sent as a
            // separate attribute.
            val attrs = HashMap<String,Any>()
            attrs[PROP_TYPE_ERROR] = sErrorCode
            ManagerAnalytics.trackAction(context,
                EVENT_ERROR_INTERSTITIAL, attrs)
        }

        @JvmStatic
        fun eventInterstitialShow( context: Context?) {
            ManagerAnalytics.trackAction(context,
                EVENT_SHOW_INTERSTITIAL, null )
        }

        @JvmStatic
        fun eventLockScreen( context: Context?) {
            ManagerAnalytics.trackAction(context,
                EVENT_LOCK_SCREEN, null )
        }
        @JvmStatic
        fun eventUnlockScreen( context: Context?) {
            ManagerAnalytics.trackAction(context,
                EVENT_UNLOCK_SCREEN, null )
        }

        @JvmStatic
        fun eventBtnNewsAppFinish( context: Context?  ) {
            ManagerAnalytics.trackAction(context,
                EVENT_BTN_NEWS_APP_FINISH, null )
        }

        // Unlike the other helpers, this one takes a non-null Context and is not @JvmStatic. code
        // is always recorded, while message and domain are added only when non-null, because a
        // HashMap<String, Any> cannot hold nulls. For example, code 3 with message "timeout" and
        // no domain gives {code=3, message=timeout}.
        fun trackNativeAdFailed( context: Context, code:Int, message: String? = null, domain: String? = null) {
            val attrs = HashMap<String,Any>()
            attrs[PROP_CODE] = code
            if (message!=null) attrs[PROP_MESSAGE] = message
            if (domain!=null) attrs[PROP_DOMAIN] = domain

            ManagerAnalytics.trackAction(
                context,
                EVENT_NATIVE_AD_FAILED, attrs)
        }
    }
}
