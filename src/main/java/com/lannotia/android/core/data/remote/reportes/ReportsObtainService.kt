package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.reports.ReportsResponse
import com.lannotia.android.core.data.remote.helper.apiCall
import com.lannotia.core.model.report.Report

/**
 * Obtains the reports of a sender page by page. Pages count from 1 and hold PAGE_SIZE reports;
 * the total of the last answer tells whether more pages follow.
 */
class ReportsObtainService(private val reportApiRest: ReportApiRest) {

    companion object {
        const val PAGE_SIZE = 10
    }

    var currentPage = 1
    private var total = 0

    suspend fun request(userFrom: String): ResultApi<List<@JvmSuppressWildcards Report>> {
        val from = (currentPage - 1) * PAGE_SIZE
        return apiCall<ReportsResponse, List<Report>>({ reportApiRest.obtainReports(userFrom, from, from + PAGE_SIZE, it) }) {
            total = it.total
            it.reports ?: listOf()
        }
    }

    fun hasMorePages() = currentPage * PAGE_SIZE < total
}
