/*
 * Holds one FAQ element: its text, an optional action and type config, and a position that
 * defaults to 0. The companion defines ten distinct type codes, 0 to 9, for headers, titles,
 * paragraphs, images, lists and buttons.
 */
package com.lannotia.android.core.presenter.model

import com.lannotia.android.core.data.model.faq.FaqTypeConfig

data class FaqDataVo(
    val content: String,
    val action: String? = null,
    val config: FaqTypeConfig? = null,
    val position: Int = 0
) {
    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_TITLE_HEADER: Int = 1
        const val TYPE_SUBTITLE_HEADER: Int = 2
        const val TYPE_TITLE: Int = 3
        const val TYPE_SUBTITLE: Int = 4
        const val TYPE_PARAGRAPH: Int = 5
        const val TYPE_IMAGE: Int = 6
        const val TYPE_LIST: Int = 7
        const val TYPE_LIST_ORDER: Int = 8
        const val TYPE_BUTTON: Int = 9
    }
}
