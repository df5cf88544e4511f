package com.lannotia.android.core.presenter.model

import android.content.Context
import com.lannotia.android.core.R
import com.lannotia.android.core.data.model.faq.FaqData

/**
 * Rows of the FAQ screen, one per FAQ entry in order (the header too is an entry of the file); a
 * list entry gives one row per item, each with its position in the list.
 */
fun List<FaqData>.toVo(): List<ListItem<FaqDataVo>> {
    val rows = mutableListOf<ListItem<FaqDataVo>>()
    forEach { faq ->
        if (faq.type == FaqDataVo.TYPE_LIST || faq.type == FaqDataVo.TYPE_LIST_ORDER) {
            faq.items.forEachIndexed { position, entry ->
                rows.add(ListItem(faq.type, FaqDataVo(entry, faq.action, faq.config, position)))
            }
        } else {
            rows.add(ListItem(faq.type, FaqDataVo(faq.content, faq.action, faq.config)))
        }
    }
    return rows
}

/**
 * Rows shown when the FAQ can't be had: the header (so the screen can still be closed), a title
 * and a paragraph saying so.
 */
fun buildErrorVo(context: Context): List<ListItem<FaqDataVo>> {
    return listOf(
        ListItem(FaqDataVo.TYPE_HEADER),
        ListItem(FaqDataVo.TYPE_TITLE_HEADER, FaqDataVo(context.getString(R.string.core_faq_error_title))),
        ListItem(FaqDataVo.TYPE_PARAGRAPH, FaqDataVo(context.getString(R.string.core_faq_error_text)))
    )
}
