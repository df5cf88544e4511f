/*
 * Shows a history list of rumble records mixed with native ad rows in a RecyclerView. Each entry
 * of historyItems carries a type code that picks the row kind (0 empty placeholder, 1 small ad, 2
 * large ad, 3 rumble), and onCreateViewHolder and onBindViewHolder must agree on these codes.
 * Rumble rows show a mode icon, a level bar, the start date and the duration, and they pass taps
 * and long presses to onRumblesAdapterListener. Assigning historyItems calls clearAds and then
 * redraws every row.
 */
package com.lannotia.erotic.happyrumble.presenter.features.history.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.core.domain.model.RumbleStep
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.ItemAdLargeBinding
import com.lannotia.erotic.happyrumble.databinding.ItemAdSmallBinding
import com.lannotia.erotic.happyrumble.databinding.ItemRumbleBinding
import com.lannotia.erotic.happyrumble.databinding.ItemRumbleEmptyBinding
import com.lannotia.erotic.happyrumble.presenter.base.ui.adapter.AdAdapter
import com.lannotia.erotic.happyrumble.presenter.base.ui.holder.NativeAdLargeViewHolder
import com.lannotia.erotic.happyrumble.presenter.base.ui.holder.NativeAdSmallViewHolder
import com.lannotia.erotic.happyrumble.presenter.model.HistoryItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RumblesAdapter(enabled: Boolean = false) :
    AdAdapter(enabled) {
    /**
     * The doubled single quote prints a literal apostrophe before the two-digit year.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM d, ''yy", Locale.getDefault())
    /**
     * The duration in milliseconds is formatted as a time after the epoch, so UTC keeps the local
     * offset out of the result; for example, 95000 ms gives "01:35".
     */
    private val durationFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Ad rows also get this listener through bindAd, so a single object handles both rumble events
     * and ad events.
     */
    var onRumblesAdapterListener: OnRumblesAdapterListener? = null

    interface OnRumblesAdapterListener : AdAdapter.OnAdAdapterListener {
        fun onClickItem(rumble: Rumble)
        fun onLongPressItem(rumble: Rumble)
    }

    override fun getItemCount(): Int = historyItems.size

    /**
     * The row kind comes straight from the entry's type code, so the list builder controls which
     * holder each position gets.
     */
    override fun getItemViewType(position: Int): Int = historyItems[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The empty placeholder layout is static and has nothing to bind.
            0 -> {
            }
            2 -> {
                bindAd(position, holder as NativeAdLargeViewHolder, onRumblesAdapterListener)
            }

            1 -> {
                bindAd(position, holder as NativeAdSmallViewHolder, onRumblesAdapterListener)
            }

            3 -> {
                val itemRumble = holder as RumbleItem
                // If a type-3 entry has no rumble, the method returns before any view is set.
                val rumble = historyItems[position].item ?: return
                // Modes other than the two below leave the icon and the bar as they are.
                when (rumble.type) {
                    Constantes.MODE_CONSTANTE -> {
                        itemRumble.viewBinding.modoRumble.setImageResource(R.drawable.ic_continuo)
                        // Holders are reused, so segments left from an earlier intermittent row
                        // are removed first.
                        itemRumble.viewBinding.nivelesRumble.removeAllViews()
                        //Nivel continuo
                        itemRumble.viewBinding.nivelesRumble.setBackgroundResource(R.color.color_pink_dark)
                    }
                    Constantes.MODE_INTERMITENTE -> {
                        itemRumble.viewBinding.modoRumble.setImageResource(R.drawable.ic_intermitente)
                        //Crear los niveles de intermitente
                        itemRumble.viewBinding.nivelesRumble.removeAllViews()
                        // A recycled row may still hold the continuous background.
                        itemRumble.viewBinding.nivelesRumble.background = null
                        val stepsSize = rumble.rumbleSteps.size
                        var level: View
                        var ponderation: Float

                        for (i in rumble.rumbleSteps.indices) {
                            val step: RumbleStep = rumble.rumbleSteps[i]
                            // A step's span runs to the next step's time, or for the last step to
                            // timeStart + duration, and its weight is 1 minus span/duration.
                            // Example with timeStart 0, duration 1000 and steps at 0 and 250: the
                            // first span is 250, giving weight 0.75, and the second span is 750,
                            // giving weight 0.25.
                            ponderation =
                                1 - ((if (i + 1 < stepsSize) rumble.rumbleSteps[i + 1].time else rumble.timeStart + rumble.duration) - step.time).toFloat() / rumble.duration
                            level = View(itemRumble.itemView.context)
                            // Levels 0 to 3 map to four colours, and any other level leaves the
                            // segment with no background.
                            when (step.level) {
                                0 -> level.setBackgroundResource(R.color.intermitente_lv_1)
                                1 -> level.setBackgroundResource(R.color.intermitente_lv_2)
                                2 -> level.setBackgroundResource(R.color.intermitente_lv_3)
                                3 -> level.setBackgroundResource(R.color.intermitente_lv_4)
                            }
                            // The weight passed here sets how the bar's width is split among the
                            // segments.
                            level.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                ponderation
                            )
                            itemRumble.viewBinding.nivelesRumble.addView(level)
                        }
                    }
                }
                itemRumble.viewBinding.fechaRumble.text = dateFormat.format(Date(rumble.timeStart))
                // The content description repeats the visible date so accessibility services read
                // the same text.
                itemRumble.viewBinding.fechaRumble.contentDescription =
                    dateFormat.format(Date(rumble.timeStart))
                itemRumble.viewBinding.duracionRumble.text =
                    durationFormat.format(Date(rumble.duration))
                itemRumble.viewBinding.duracionRumble.contentDescription =
                    durationFormat.format(Date(rumble.duration))
                // The rumble is kept in the view's tag, so the listeners read whichever rumble is
                // bound to this holder when the event fires.
                itemRumble.itemView.tag = rumble
                itemRumble.itemView.setOnClickListener { v: View ->
                    onRumblesAdapterListener?.onClickItem(
                        v.tag as Rumble
                    )
                }
                itemRumble.itemView.setOnLongClickListener { v: View ->
                    onRumblesAdapterListener?.onLongPressItem(v.tag as Rumble)
                    // Returning true consumes the long press.
                    true
                }
            }
            else -> {
            }

        }
    }

    /**
     * These view type codes must match the ones returned by getItemViewType, and any unknown code
     * falls back to a small ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                EmptyItem(
                    ItemRumbleEmptyBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                NativeAdLargeViewHolder(
                    ItemAdLargeBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), true
                )
            }

            1 -> {
                NativeAdSmallViewHolder(
                    ItemAdSmallBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            3 -> {
                RumbleItem(
                    ItemRumbleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                NativeAdSmallViewHolder(
                    ItemAdSmallBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * This holder keeps the binding so onBindViewHolder can reach the icon, the level bar and the
     * text views.
     */
    private class RumbleItem(val viewBinding: ItemRumbleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private class EmptyItem(binding: ItemRumbleEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    var historyItems: List<HistoryItem> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            /**
             * clearAds runs before notifyDataSetChanged, so the full rebind happens after it.
             */
            clearAds()
            notifyDataSetChanged()
        }
}
