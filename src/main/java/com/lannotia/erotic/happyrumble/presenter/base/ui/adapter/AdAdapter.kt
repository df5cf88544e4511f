/*
 * Adds native ad slots to a RecyclerView adapter, keyed by list position. The first bind of an ad
 * row at a position stores a loading slot and asks the listener for an ad. includeAd later puts a
 * delivered ad into a slot that isn't loaded yet and redraws that row, so bindAd must have run at
 * least once before any ad can be placed. clearAds destroys every ad it holds and forgets all
 * slots.
 */
package com.lannotia.erotic.happyrumble.presenter.base.ui.adapter

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.lannotia.erotic.happyrumble.presenter.base.ui.holder.NativeAdViewHolder

import java.util.HashMap

abstract class AdAdapter(
        showAds: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showAds: Boolean = showAds
        set(value) {
            field = value
            Log.d("HAPPY_RUMBLE", "show ads: $value")
            // The property initializer sets the backing field directly, so only later changes
            // reach this setter and rebind every row.
            notifyDataSetChanged()
        }

    /**
     * One slot per adapter position, from the first bind of that position until clearAds.
     */
    private val adsItems = HashMap<Int, AdItem>()

    companion object {
        const val AD_STATUS_ERROR = -1
        const val AD_STATUS_EMPTY = 0
        const val AD_STATUS_LOADING = 1
        const val AD_STATUS_LOADED = 2
    }

    fun bindAd(position: Int, holder: NativeAdViewHolder, listener: OnAdAdapterListener?) {

        val saveItem = adsItems[position]
        if (saveItem != null) {

            val nativeAd = saveItem.unifiedNativeAd
            if (nativeAd != null) {
                Log.d("HAPPY_RUMBLE", "Showing ad: $position")
                holder.bindAd(nativeAd)
            }
            // If this item is not loading, then load it.
            if (nativeAd == null && saveItem.status != AD_STATUS_LOADING) {
                Log.d("HAPPY_RUMBLE", "Request -> is not loaded $position")
                listener?.requestAd()
            }

        } else {

            Log.d("HAPPY_RUMBLE", "Request -> new ad item: $position")
            // The slot is marked loading at once, so binding this row again before an ad arrives
            // doesn't send a second request.
            adsItems[position] = AdItem(AD_STATUS_LOADING, position)
            listener?.requestAd()

        }

    }

    fun clearAds() {
        for ((_, saveItem) in adsItems) {
            saveItem.unifiedNativeAd?.destroy()
        }
        adsItems.clear()
    }

    fun includeAd(unifiedNativeAd: NativeAd) {

        if (adsItems.isEmpty()) {
            Log.d("HAPPY_RUMBLE", "Any slot to store this ad...")
            return
        }

        // HashMap order is unspecified, so the ad may go to any unfilled slot, not necessarily the
        // lowest position or the one whose bind asked for it.
        val item = adsItems.values.firstOrNull {
            it.status != AD_STATUS_LOADED
        }

        if (item != null) {
            Log.d("HAPPY_RUMBLE", "New index set in: " + item.position)
            item.status = AD_STATUS_LOADED
            item.unifiedNativeAd = unifiedNativeAd
            notifyItemChanged(item.position)
        } else {
            Log.d("HAPPY_RUMBLE", "All items are loaded")
        }

    }

    data class AdItem(
            var status: Int = AD_STATUS_EMPTY,
            var position: Int = -1,
            var unifiedNativeAd: NativeAd? = null
    )

    interface OnAdAdapterListener {
        fun requestAd()
    }

}
