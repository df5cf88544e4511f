package com.lannotia.android.core.data.remote.faq

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.data.model.faq.FaqResponse
import com.lannotia.android.core.data.remote.helper.apiCall

/**
 * Fetches a FAQ file by name from baseUrl and answers its rows.
 */
class FaqApiService(private val baseUrl: String, private val faqApiRest: FaqApiRest) {

    suspend fun request(fileName: String): ResultApi<List<FaqData>> =
        apiCall<FaqResponse, List<FaqData>>({ faqApiRest.getFaq(baseUrl + fileName, it) }) { it.faq }
}
