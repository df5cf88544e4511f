package com.lannotia.android.core.presenter.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.lannotia.android.core.databinding.DialogLoadingBinding

/**
 * Progress card shown while a request runs; the user can't dismiss it, the caller does.
 */
class DialogLoading(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
