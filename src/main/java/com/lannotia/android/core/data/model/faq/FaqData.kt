package com.lannotia.android.core.data.model.faq

/**
 * One row of a FAQ file. type is one of the FaqDataVo.TYPE_* values; content is the text (HTML
 * for paragraphs), the image URL or the button label; items are the entries of the list types
 * (TYPE_LIST, TYPE_LIST_ORDER); action is the URL an image or button opens.
 */
data class FaqData(
    val type: Int = 0,
    val content: String = "",
    val items: List<String> = listOf(),
    val action: String? = null,
    val config: FaqTypeConfig? = null
)
