package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.helper.apiCall

/**
 * Deletes a report; from is the key (the sender's mail) the report is under.
 */
class ReportDeleteService(private val reportApiRest: ReportApiRest) {

    suspend fun request(reportId: Int, from: String): ResultApi<DataRest> =
        apiCall<DataRest, DataRest>({ reportApiRest.deleteReport(reportId, from, it) }) { it }
}
