package com.lannotia.android.core.data.model.faq

/**
 * Body of a FAQ file (faq.json, faq-es.json): its rows in display order.
 */
data class FaqResponse(val faq: List<FaqData> = listOf())
