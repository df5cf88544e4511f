package com.lannotia.android.core.data.model.faq

/**
 * Style of a FAQ row. colors are colour strings Color.parseColor reads, picked by the row's
 * position; width and height are in dp, 0 keeps the layout's size.
 */
data class FaqTypeConfig(
    val isCentered: Boolean = false,
    val isFullWidth: Boolean = false,
    val colors: List<String> = listOf(),
    val width: Int = 0,
    val height: Int = 0
)
