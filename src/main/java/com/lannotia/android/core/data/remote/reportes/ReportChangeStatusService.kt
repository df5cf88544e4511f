package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.reports.ReportsResponse
import com.lannotia.android.core.data.remote.helper.apiCall
import com.lannotia.core.model.report.Report

/**
 * Sets the state of a report; from is the key (the sender's mail) the report is under. Success
 * carries the reports of the answer (the changed one).
 */
class ReportChangeStatusService(private val reportApiRest: ReportApiRest) {

    suspend fun request(reportId: Int, from: String, status: String): ResultApi<List<@JvmSuppressWildcards Report>> =
        apiCall<ReportsResponse, List<Report>>({ reportApiRest.changeStateReport(reportId, from, status, it) }) { it.reports ?: listOf() }
}
