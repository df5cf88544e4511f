/*
 * Inflates its icon layout into itself and, when built from XML, reads app:icon once to set the
 * image. setIconResource can change it later. The Context-only constructor reads no attributes.
 */
package com.lannotia.android.core.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.ViewRoundIconButtonBinding

/**
 * Round button showing one icon, given in the layout with app:icon or from code with
 * setIconResource. Clicks are set on this view itself.
 */
class RoundIconButton : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Initialized before the constructor bodies run, so init can already set the icon.
     */
    private val viewBinding = ViewRoundIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundIconButton)
        // 0 is never a valid resource id, so a missing app:icon leaves the layout's own image in
        // place.
        val icon = typedArray.getResourceId(R.styleable.RoundIconButton_icon, 0)
        typedArray.recycle()
        if (icon != 0) {
            setIconResource(icon)
        }
    }

    fun setIconResource(@DrawableRes idResIcon: Int) {
        viewBinding.roundButtonIconImage.setImageResource(idResIcon)
    }
}
