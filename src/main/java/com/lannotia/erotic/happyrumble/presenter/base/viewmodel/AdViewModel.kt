package com.lannotia.erotic.happyrumble.presenter.base.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class AdViewModel(
        protected val adsRepository: AdsRepository
): ViewModel() {

    /**
     * Starts as null, so collectors must skip null until the first ad arrives.
     */
    private val _adNative: MutableStateFlow<NativeAd?> = MutableStateFlow(null)
    val adNative: StateFlow<NativeAd?> = _adNative
    private var cleared = false

    override fun onCleared() {
        super.onCleared()
        cleared = true
        // destroy() only reaches the latest ad. Ads that were overwritten with replaceOld false are not
        // reached here.
        _adNative.value?.destroy()
    }

    /**
     * Loads a new native ad when ads should be shown.
     * If [replaceOld] is true, the previous ad in [adNative] is destroyed first.
     */
    fun refreshAd(context: Context, idNativeAd: String, replaceOld: Boolean = true) {

        // During the no-ads period nothing is requested and adNative keeps its current value.
        if (shouldShowAds()) {

            AdLoader.Builder(context, idNativeAd).withNativeAdOptions(NativeAdOptions.Builder().build()).withAdListener(object: AdListener() {

                override fun onAdFailedToLoad(error: LoadAdError?) {
                    // A failure only logs and tracks. adNative is left as it was and no retry is
                    // made here.
                    Log.e("HAPPY_RUMBLE", "Error loading ad ${error?.code}: ${error?.message}")

                    // Track that an ad failed to load
                    HelperAnalytics.trackNativeAdFailed(
                            context = context,
                            code = error?.code ?: -1,
                            message = error?.message,
                            domain = error?.domain
                    )

                }
            }).forNativeAd { unifiedNativeAd: NativeAd ->
                // An ad that arrives once the screen is gone is destroyed, not kept.
                if (cleared) {
                    unifiedNativeAd.destroy()
                    return@forNativeAd
                }

                if (replaceOld) {
                    _adNative.value?.destroy()
                }

                // With replaceOld false the previous ad is only overwritten, and whoever already
                // took it keeps using it.
                _adNative.value = unifiedNativeAd

            }.build().loadAd(AdRequest.Builder().build())

            Log.d("HAPPY_RUMBLE", "Loading adNative ${this::class.simpleName}...")

        }

    }

    /**
     * Records the moment from which ads are hidden.
     */
    fun setStartTimeWithoutAds(millis: Long) {
        adsRepository.setTimeStartWithoutAds(millis)
    }

    fun shouldShowAds(): Boolean {
        return !adsRepository.isInTimeWithoutAds()
    }

}
