/*
 * Wraps an inflated field and its error wrapper behind a text property, an error property that
 * takes a string resource, and a focus call. Styled attributes are read once, at construction.
 * Only the two constructors that take attrs apply android:inputType.
 */
package com.lannotia.android.core.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.LayoutEditTextBinding

/**
 * A text field with its error line (layout_edit_text). android:inputType in the layout is passed
 * on to the field.
 */
class EditTextView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Property initializers run before any secondary constructor body, so the binding already
     * exists when init reads the attributes.
     */
    private val viewBinding = LayoutEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null Editable reads as "".
     */
    var text: String
        get() = viewBinding.editText.text?.toString() ?: ""
        set(value) {
            viewBinding.editText.setText(value)
        }

    /**
     * String resource of the error shown under the field; null clears it.
     */
    @StringRes
    var error: Int? = null
        set(value) {
            field = value
            // The setter stores the id and resolves it to text at once.
            viewBinding.textWrapper.error = value?.let { context.getString(it) }
        }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextView)
        // Without the attribute, the field keeps the inputType set in layout_edit_text; the 0 is
        // only the fallback getInt needs.
        if (typedArray.hasValue(R.styleable.EditTextView_android_inputType)) {
            viewBinding.editText.inputType = typedArray.getInt(R.styleable.EditTextView_android_inputType, 0)
        }
        typedArray.recycle()
    }

    fun requestFocusEdiText() {
        viewBinding.editText.requestFocus()
    }
}
