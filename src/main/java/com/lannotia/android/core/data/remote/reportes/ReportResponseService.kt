package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.helper.apiCall

/**
 * Stores the response text of a report; from is the key (the sender's mail) the report is under.
 */
class ReportResponseService(private val reportApiRest: ReportApiRest) {

    suspend fun request(reportId: Int, reportResponseText: String, from: String): ResultApi<DataRest> =
        apiCall<DataRest, DataRest>({ reportApiRest.responseReport(reportId, from, reportResponseText, it) }) { it }
}
