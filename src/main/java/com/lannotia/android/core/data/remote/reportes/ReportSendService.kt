package com.lannotia.android.core.data.remote.reportes

import android.content.pm.PackageInfo
import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.reports.ReportRequest
import com.lannotia.android.core.data.remote.helper.apiCall
import com.lannotia.core.model.report.Report
import java.util.UUID

/**
 * Sends a report. The idSession header is one id per run of the app; the request's message names
 * the app package and version the report comes from. Success carries the server's message.
 */
class ReportSendService(private val reportApiRest: ReportApiRest) {

    private val idSession = UUID.randomUUID().toString()

    suspend fun request(packageInfo: PackageInfo?, report: Report): ResultApi<String> {
        val request = ReportRequest().apply {
            idApp = report.idApp.toString()
            title = report.title
            name = report.name
            mail = report.mail
            text = report.text
            message = packageInfo?.let { "${it.packageName} ${it.versionName}" }
        }
        return apiCall<DataRest, String>({ reportApiRest.sendReport(idSession, request, it) }) { it.message ?: "" }
    }
}
