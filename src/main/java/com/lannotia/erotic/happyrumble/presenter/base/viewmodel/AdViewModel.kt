package com.lannotia.erotic.happyrumble.presenter.base.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.i0

import com.google.android.gms.ads.e_2
import com.google.android.gms.ads.f_2
import com.google.android.gms.ads.m
import com.google.android.gms.ads.nativead.b_2
import com.google.android.gms.ads.nativead.c_2
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics

import kotlinx.coroutines.o2.h_2
import kotlinx.coroutines.o2.o
import kotlinx.coroutines.o2.q

open class AdViewModel(
        protected val adsRepository: AdsRepository
): i0() {

    /**
     * Starts as null, so collectors must skip null until the first ad arrives.
     */
    private val _adNative: h_2<b_2?> = q.a(null)
    val adNative: o<b_2?> = _adNative

    override fun onCleared() {
        super.onCleared()
        // a() only reaches the latest ad. Ads that were overwritten with replaceOld false are not
        // reached here.
        _adNative.value?.a()
    }

    /**
     * Loads a new native ad when ads should be shown.
     * If [replaceOld] is true, the previous ad in [adNative] is destroyed first.
     */
    fun refreshAd(context: Context, idNativeAd: String, replaceOld: Boolean = true) {

        // During the no-ads period nothing is requested and adNative keeps its current value.
        if (shouldShowAds()) {

            e_2.a(context, idNativeAd).g(c_2.a().a()).e(object: com.google.android.gms.ads.c_2() {

                override fun onAdFailedToLoad(error: m?) {
                    // A failure only logs and tracks. adNative is left as it was and no retry is
                    // made here.
                    Log.e("HAPPY_RUMBLE", "Error loading ad ${error?.a()}: ${error?.c()}")

                    // Track that an ad failed to load
                    HelperAnalytics.trackNativeAdFailed(
                            context = context,
                            errorCode = error?.a() ?: -1,
                            message = error?.c(),
                            domain = error?.b()
                    )

                }
            }).c { unifiedNativeAd: b_2 ->

                if (replaceOld) {
                    _adNative.value?.a()
                }

                // With replaceOld false the previous ad is only overwritten, and whoever already
                // took it keeps using it.
                _adNative.value = unifiedNativeAd

            }.a().a(f_2.a().c())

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
