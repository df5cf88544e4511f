/*
 * Robolectric tests that drive the report and FAQ repositories, fetched from Koin's global context
 * by qualifier, against a stub server started before each test and stopped after it. The
 * repositories expose Java-style suspend methods, so each call is handed a Continuation and run to
 * its ResultApi in runBlocking. One test walks through sending, paging, status change, reply and
 * deletion. One turns an HTTP error and a stopped server into errors. One checks that the FAQ
 * follows the default Locale.
 */
package com.lannotia.android.core

import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.domain.repository.FaqRepository
import com.lannotia.android.core.domain.repository.ReportRepository
import com.lannotia.core.model.report.Report
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.server.FaqReportServer
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The core's repositories from its own Koin modules (started by the app's RumbleApplication), against the server replacement at its default port. */
@RunWith(RobolectricTestRunner::class)
class CoreDataTest {

    private lateinit var server: FaqReportServer
    /**
     * Both getters look the repository up on every access, so they always read from the Koin
     * context that is currently running.
     */
    private val reports: ReportRepository get() = GlobalContext.get().get(named("domainCoreReportRepository"))
    private val faq: FaqRepository get() = GlobalContext.get().get(named("domainCoreFaqRepository"))

    @Before
    fun startServer() {
        server = FaqReportServer.start()
    }

    @After
    fun stop() {
        server.stop()
        // stopKoin runs after each test so the next test's application start does not find a Koin
        // context already running.
        stopKoin()
    }

    /** Runs one repository call (Java, with a Continuation) to its result. */
    private fun <T> result(call: (Continuation<ResultApi<T>>) -> Any?): ResultApi<T> =
        runBlocking { suspendCoroutineUninterceptedOrReturn(call) }

    /**
     * Casts to Success. An Error result makes the cast throw, which fails the test with a
     * ClassCastException.
     */
    private fun <T> data(call: (Continuation<ResultApi<T>>) -> Any?): T = (result(call) as ResultApi.Success<T>).data

    private fun report(text: String) = Report().apply {
        idApp = 7; title = "Report"; name = "Ana"; mail = "ana@example.com"; this.text = text
    }

    @Test
    fun reportCallsReachTheServerAndMapItsAnswers() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val repository = reports
        val ana = "ana@example.com"
        fun page() = data<List<Report>> { repository.getReports(ana, it) }
        // Eleven reports go out from the same mail. The server numbers ids from 1, so n = 0
        // returns "1" and n = 10 returns "11". The next report comes from a different mail with
        // null package info, and it must not appear in the pages below.
        repeat(11) { n -> assertEquals("${n + 1}", data<String> { repository.sendReport(info, report("Message number $n"), it) }) }
        data<String> { repository.sendReport(null, Report().apply { mail = "other@example.com"; text = "Not Ana's" }, it) }

        val firstPage = page()
        // Eleven reports match this mail. The first page holds 10 of them, starting with the first
        // one sent, and a second page holds the eleventh.
        assertEquals(10, firstPage.size)
        val sent = firstPage[0]
        assertEquals(listOf(1, 7, "Report", "Ana", ana, "Message number 0", "new"),
            listOf(sent.id, sent.idApp, sent.title, sent.name, sent.mail, sent.text, sent.state))
        assertNotNull(sent.idSession)
        assertTrue(repository.hasMorePages())
        repository.increasePage()
        assertEquals(listOf("Message number 10"), page().map { it.text })
        assertFalse(repository.hasMorePages())
        // Setting the page back to 1 returns the first ten again.
        repository.setPageList(1)
        assertEquals(10, page().size)

        // changeStatus answers with the single changed report. Deleting report 1 next makes report
        // 2 head the first page.
        assertEquals("closed", data<List<Report>> { repository.changeStatus(2, ana, "closed", it) }.single().state)
        data<DataRest> { repository.responseReport(2, "Thanks, fixed", ana, it) }
        data<DataRest> { repository.deleteReport(1, ana, it) }
        val second = page()[0]
        assertEquals(listOf(2, "closed", "Thanks, fixed"), listOf(second.id, second.state, second.response))
        // Twelve reports were sent and one was deleted, which leaves 11.
        assertEquals(11, server.reports().size)
    }

    @Test
    fun errorAnswersBecomeErrors() {
        val repository = reports
        // An unknown id gives a 404, which arrives as an HttpException. Once the server is
        // stopped, the connection fails with an IOException instead.
        val notFound = result<DataRest> { repository.deleteReport(99, "ana@example.com", it) } as ResultApi.Error
        assertEquals(404, (notFound.exception as HttpException).code())
        server.stop()
        val down = result<List<Report>> { repository.getReports("ana@example.com", it) } as ResultApi.Error
        assertTrue(down.exception is IOException)
    }

    @Test
    fun faqFileFollowsTheLanguage() {
        val locale = Locale.getDefault()
        fun title(language: String): String {
            // The language is taken from the default Locale at call time. The finally block
            // restores the original Locale so later tests are unaffected.
            Locale.setDefault(Locale(language))
            return data<List<FaqData>> { faq.getFaq(it) }.first { it.type == 1 }.content
        }
        try {
            assertEquals("Preguntas frecuentes", title("es"))
            assertEquals("Frequently asked questions", title("en"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
