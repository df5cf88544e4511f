/*
 * Renders a flat list of FAQ blocks in a RecyclerView, where each ListItem's type picks both the
 * layout that is inflated and the way it is bound. getItemViewType reports data[position].type,
 * onCreateViewHolder maps that value to a binding-backed holder, and onBindViewHolder casts the
 * holder back by the same value, so the two when blocks must stay in step. Text blocks show their
 * content as compact HTML and take alignment and colour from FaqTypeConfig through the applyConfig
 * overloads. Images and buttons get layout params from config and open their action URI on tap,
 * and the header's close button calls onClose.
 */
package com.lannotia.android.core.presenter.features.faq.view.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lannotia.android.core.data.model.faq.FaqTypeConfig
import com.lannotia.android.core.data.remote.helper.HelperImageCache
import com.lannotia.android.core.databinding.ItemFaqButtonBinding
import com.lannotia.android.core.databinding.ItemFaqHeaderBinding
import com.lannotia.android.core.databinding.ItemFaqImageBinding
import com.lannotia.android.core.databinding.ItemFaqListBinding
import com.lannotia.android.core.databinding.ItemFaqParagraphBinding
import com.lannotia.android.core.databinding.ItemFaqSubtitleBinding
import com.lannotia.android.core.databinding.ItemFaqSubtitleHeaderBinding
import com.lannotia.android.core.databinding.ItemFaqTitleBinding
import com.lannotia.android.core.databinding.ItemFaqTitleHeaderBinding
import com.lannotia.android.core.presenter.model.FaqDataVo
import com.lannotia.android.core.presenter.model.ListItem

/**
 * onClose is optional; when it is null, tapping the header's close button does nothing.
 */
class FaqAdapter(private val onClose: (() -> Unit)? =null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is no diffing here, so every assignment, even of an equal list, rebinds every visible
     * row.
     */
    var data: List<ListItem<FaqDataVo>> = listOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * The block type doubles as the view type, so only rows of the same FAQ type share recycled
     * holders.
     */
    override fun getItemViewType(position: Int) = data[position].type

    override fun getItemCount() = data.size

    // MÉTODOS AUXILIARES DE ESTILO DINÁMICO
    private fun applyConfig(textView: MaterialTextView, config: FaqTypeConfig?, colorIndex: Int = 0) {
        // A null config leaves the view's gravity and text colour exactly as they already are.
        config?.let { cfg ->
            textView.gravity = if (cfg.isCentered) Gravity.CENTER else Gravity.START
            if(cfg.colors.isNotEmpty()){
                // An index past the end falls back to the first colour. With two colours, index 1
                // uses the second and index 5 uses the first.
                val colorPosition = if(colorIndex>=cfg.colors.size) 0 else colorIndex
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it.
                textView.setTextColor(ColorStateList.valueOf(Color.parseColor(cfg.colors[colorPosition])))
            }
        }
    }
    private fun applyItemAndConfig(textView: MaterialTextView, item: FaqDataVo){
        // Compact HTML mode renders inline tags such as bold as styled spans instead of showing
        // them as literal text.
        textView.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The item's position is used as the colour index, so items in one section can take
        // different colours from a single config.
        applyConfig(textView, item.config, item.position)
    }
    /**
     * Both branches set the same gravity and differ only in width. The fresh params also replace
     * any margins the button had from its layout.
     */
    private fun applyConfig(button: MaterialButton, config: FaqTypeConfig?) {
        config?.let { cfg ->
            if (cfg.isFullWidth) {
                button.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = if (cfg.isCentered) Gravity.CENTER else Gravity.START
                }
            }else{
                button.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = if (cfg.isCentered) Gravity.CENTER else Gravity.START
                }
            }

        }
    }
    private fun applyConfig(imageView: AppCompatImageView, config: FaqTypeConfig?) {
        config?.let { cfg ->
            val heightVal = if (cfg.height > 0) (cfg.height * imageView.resources.displayMetrics.density).toInt() else LinearLayout.LayoutParams.WRAP_CONTENT
            // An explicit width wins first. Next, full-width or centered stretches the image to
            // its parent. Otherwise it wraps its content.
            val widthVal = when {
                cfg.width > 0 -> (cfg.width * imageView.resources.displayMetrics.density).toInt()
                cfg.isFullWidth || cfg.isCentered -> LinearLayout.LayoutParams.MATCH_PARENT
                else -> LinearLayout.LayoutParams.WRAP_CONTENT
            }
            val align = if (cfg.isCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
            // Copying the current params keeps margins from the layout. The cast requires the
            // image's params to be LinearLayoutCompat params, or it throws ClassCastException.
            imageView.layoutParams = LinearLayoutCompat.LayoutParams(imageView.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                height = heightVal
                width = widthVal
                gravity = align
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        when (item.type) {
            FaqDataVo.TYPE_HEADER -> {
                (holder as HeaderViewHolder).viewBinding.closeButtonFaq.setOnClickListener {
                    onClose?.invoke()
                }
            }
            FaqDataVo.TYPE_TITLE_HEADER -> {
                // When a row carries no payload, the early return skips binding, and a recycled
                // view keeps whatever it showed before.
                applyItemAndConfig((holder as TitleHeaderViewHolder).viewBinding.content, item.item ?: return)
            }
            FaqDataVo.TYPE_TITLE -> {
                applyItemAndConfig((holder as TitleViewHolder).viewBinding.content, item.item ?: return)
            }
            FaqDataVo.TYPE_SUBTITLE_HEADER -> {
                applyItemAndConfig((holder as SubTitleHeaderViewHolder).viewBinding.content, item.item ?: return)
            }
            FaqDataVo.TYPE_SUBTITLE -> {
                applyItemAndConfig((holder as SubTitleViewHolder).viewBinding.content, item.item ?: return)
            }
            FaqDataVo.TYPE_PARAGRAPH -> {
                applyItemAndConfig((holder as ParagraphViewHolder).viewBinding.content, item.item ?: return)
            }
            FaqDataVo.TYPE_IMAGE -> {
                (holder as ImageViewHolder).apply {
                    val value = item.item ?: return
                    applyConfig(viewBinding.content, value.config)

                    // The action string is opened as an ACTION_VIEW intent. A null action makes
                    // the tap do nothing.
                    viewBinding.content.setOnClickListener { view ->
                        value.action?.also {
                            try {
                                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app opens this action: the tap does nothing.
                            }
                        }
                    }
                    // The tag remembers the URI string last bound to this view. Clearing the
                    // drawable only when that URI changes stops a recycled row from showing the
                    // previous image while the new one loads. It also avoids blanking a row that
                    // is rebound to the same image.
                    if (viewBinding.content.tag != value.content) {
                        viewBinding.content.setImageDrawable(null)
                    }
                    viewBinding.content.tag = value.content

                    // The load is requested on every bind, including when the tag already matched.
                    HelperImageCache.loadImage(
                        holder.itemView.context,
                        Uri.parse(value.content),
                        HelperImageCache.ImageOptions().setImageView(viewBinding.content)
                    )

                }
            }
            FaqDataVo.TYPE_LIST,
            FaqDataVo.TYPE_LIST_ORDER -> {
                (holder as ListItemViewHolder).apply {
                    // Type 8 is the numbered list variant
                    val isIndexed = item.type == FaqDataVo.TYPE_LIST_ORDER
                    // From here on, item shadows the outer ListItem and refers to its FaqDataVo
                    // payload.
                    val item = (item.item ?: return)
                    if (isIndexed) {
                        // The position is zero-based but shown one-based, so position 0 displays
                        // "1".
                        viewBinding.contentMark.text = (item.position + 1).toString()
                    }
                    // The mark is coloured from the same config and position as the body text, so
                    // both pick the same colour.
                    applyConfig(viewBinding.contentMark, item.config, item.position)
                    applyItemAndConfig(viewBinding.content, item)
                }

            }
            FaqDataVo.TYPE_BUTTON -> {
                (holder as ButtonItemViewHolder).apply {
                    val value = (item.item ?: return)
                    // Unlike the text blocks, the button label is set as plain text without HTML
                    // parsing.
                    viewBinding.content.text = value.content
                    applyConfig(viewBinding.content, value.config)
                    viewBinding.content.setOnClickListener { view ->
                        value.action?.also {
                            try {
                                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app opens this action: the tap does nothing.
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type that onBindViewHolder handles has a branch here. Any other value gets an
        // empty View, which onBindViewHolder leaves untouched.
        return when (viewType) {
            FaqDataVo.TYPE_HEADER -> HeaderViewHolder(ItemFaqHeaderBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_TITLE -> TitleViewHolder(ItemFaqTitleBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_SUBTITLE -> SubTitleViewHolder(ItemFaqSubtitleBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_TITLE_HEADER -> TitleHeaderViewHolder(ItemFaqTitleHeaderBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_SUBTITLE_HEADER -> SubTitleHeaderViewHolder(ItemFaqSubtitleHeaderBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_PARAGRAPH -> ParagraphViewHolder(ItemFaqParagraphBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_LIST,
            FaqDataVo.TYPE_LIST_ORDER -> ListItemViewHolder(ItemFaqListBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_IMAGE -> ImageViewHolder(ItemFaqImageBinding.inflate(inflater, parent, false))
            FaqDataVo.TYPE_BUTTON -> ButtonItemViewHolder(ItemFaqButtonBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Each holder only exposes its binding, so onBindViewHolder can reach the views after the
     * cast.
     */
    private inner class HeaderViewHolder(val viewBinding: ItemFaqHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class TitleHeaderViewHolder(val viewBinding: ItemFaqTitleHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class SubTitleHeaderViewHolder(val viewBinding: ItemFaqSubtitleHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class TitleViewHolder(val viewBinding: ItemFaqTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class SubTitleViewHolder(val viewBinding: ItemFaqSubtitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class ParagraphViewHolder(val viewBinding: ItemFaqParagraphBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class ImageViewHolder(val viewBinding: ItemFaqImageBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class ListItemViewHolder(val viewBinding: ItemFaqListBinding) : RecyclerView.ViewHolder(viewBinding.root)
    private inner class ButtonItemViewHolder(val viewBinding: ItemFaqButtonBinding) : RecyclerView.ViewHolder(viewBinding.root)
    /**
     * Unknown view types get a bare View with no content, so such rows stay blank.
     */
    private inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
