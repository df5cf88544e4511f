package com.lannotia.android.core.presenter.features.contact.viewmodel

import android.content.pm.PackageInfo
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.domain.repository.ReportRepository
import com.lannotia.core.model.report.Report
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * ReportRepository is written in Java, where its suspend calls take the Continuation last; this
 * is the send as Kotlin suspend code makes it.
 */
internal suspend fun ReportRepository.sendReport(info: PackageInfo?, report: Report): ResultApi<String> =
    suspendCoroutineUninterceptedOrReturn { sendReport(info, report, it) }
