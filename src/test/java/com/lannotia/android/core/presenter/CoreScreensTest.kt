/*
 * Robolectric tests for the FAQ and contact screens. Each activity is run against the stub server
 * or a plain JDK server answering 500, and background results are pumped onto the main looper by
 * polling. A tall 2000 dp screen keeps every FAQ row laid out, so every row can be read through
 * its view holder. The contact tests go through field validation, a successful send with its
 * loading dialog and toast, and the generic error case. After each test the server is stopped and
 * Koin is cleared.
 */
package com.lannotia.android.core.presenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.lannotia.android.core.R
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity
import com.lannotia.android.core.presenter.view.DialogLoading
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.FaqReportServer
import java.net.InetSocketAddress

/** FAQ and contact screens from their own activities, with the core's Koin modules as the app starts them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
class CoreScreensTest {

    /**
     * Nullable because the down-server test starts the server only partway through, and some tests
     * use another server. The safe call in stop covers both cases.
     */
    private var server: FaqReportServer? = null

    @After
    fun stop() {
        server?.stop()
        stopKoin()
    }

    /** Idles the main looper until the condition holds, while IO threads work. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Waits up to 15 s. Each pass runs the main looper's posted work, including results handed
        // over from IO threads, then checks the condition. It then sleeps 20 ms so background
        // threads can progress. fail throws, which ends the loop on timeout.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Lists the adapter's view types in position order, covering rows whether or not they are laid
     * out.
     */
    private fun rowTypes(recycler: RecyclerView): List<Int> =
        (0 until recycler.adapter!!.itemCount).map { recycler.adapter!!.getItemViewType(it) }

    /**
     * The holder exists only for a laid-out row, so the !! throws if the position is off screen.
     * This is why the tall screen qualifier is set.
     */
    private fun rowText(recycler: RecyclerView, position: Int, id: Int = R.id.content): String =
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /**
     * These are the view types of the stub server's FAQ. The positions read below are 1 (title), 5
     * (text), 6 (image), 8 and 12 (list entries), 12 to 14 (numbered marks) and 15 (contact).
     */
    private val serverRows = listOf(0, 1, 2, 3, 4, 5, 6, 3, 7, 7, 7, 3, 8, 8, 8, 9)

    @Test
    fun faqShowsTheServerRowsAndCloses() {
        server = FaqReportServer.start()
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerFaq)
        // Waits for both adapter items and laid-out children, because rows are bound only after
        // layout.
        waitFor("the FAQ rows") { recycler.adapter!!.itemCount > 0 && recycler.childCount > 0 }

        assertEquals(serverRows, rowTypes(recycler))
        // All 16 rows have views, which confirms the tall screen lays out the whole list at once.
        assertEquals(serverRows.size, recycler.childCount)
        assertEquals("Frequently asked questions", rowText(recycler, 1))
        assertEquals("Continuous vibrates without a pause until you stop it. Intermittent pulses at one of four levels.",
            rowText(recycler, 5))
        assertEquals(listOf("Tap + or - on screen", "Open the menu"), listOf(rowText(recycler, 8), rowText(recycler, 12)))
        assertEquals(listOf("1", "2", "3"), (12..14).map { rowText(recycler, it, R.id.contentMark) })
        assertEquals("Contact us", rowText(recycler, 15))
        val image = recycler.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<AppCompatImageView>(R.id.content)
        // The image is loaded asynchronously after the row binds, so its drawable is polled before
        // the width is checked.
        waitFor("the FAQ image") { image.drawable != null }
        assertEquals(48, image.layoutParams.width)

        // The close button lives in the header row at position 0, not in the activity's own
        // layout.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.closeButtonFaq).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun faqShowsErrorRowsWhenTheServerIsDownAndPullToRefreshLoadsAgain() {
        // No server is running, so the FAQ load fails and the screen shows its three error rows of
        // types 0, 1 and 5.
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerFaq)
        waitFor("the error rows") { recycler.adapter!!.itemCount > 0 && recycler.childCount > 0 }
        assertEquals(listOf(0, 1, 5), rowTypes(recycler))
        assertEquals(activity.getString(R.string.core_faq_error_title), rowText(recycler, 1))
        assertEquals(activity.getString(R.string.core_faq_error_text), rowText(recycler, 2))

        // The server starts only now, so the pull below is the first request that can succeed.
        server = FaqReportServer.start()
        pullDown(activity.findViewById(R.id.swipeRefreshFaq))
        waitFor("the FAQ rows after the pull") { rowTypes(recycler) == serverRows }
        // Waiting for the indicator to clear shows that the screen ends the refresh it started,
        // not just that the rows changed.
        waitFor("the refresh to end") { !activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFaq).isRefreshing }
    }

    /**
     * A pull's end: the layout calls its OnRefreshListener when its indicator animation ends, which
     * needs drawn frames Robolectric doesn't make; the listener the screen set is called here.
     */
    private fun pullDown(swipe: SwipeRefreshLayout) {
        // Reads the private listener by reflection. isRefreshing is set first so the screen starts
        // from the state a real pull leaves, and its turning the indicator off can be observed.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Each field id names a container, and the EditText inside every container shares the id
     * editText.
     */
    private fun type(activity: Activity, field: Int, text: String) =
        activity.findViewById<View>(field).findViewById<EditText>(R.id.editText).setText(text)

    /**
     * The validation message is read from the TextInputLayout inside each field, and it is null
     * when no error is shown.
     */
    private fun shownError(activity: Activity, field: Int): CharSequence? =
        activity.findViewById<View>(field).findViewById<TextInputLayout>(R.id.textWrapper).error

    private fun contactForm(name: String, mail: String, text: String): ContactActivity {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        type(activity, R.id.nameUserEditTextContactUs, name)
        type(activity, R.id.emailUserEditTextContactUs, mail)
        type(activity, R.id.messageUserEditTextContactUs, text)
        return activity
    }

    @Test
    fun contactChecksTheFormThenSendsTheReport() {
        server = FaqReportServer.start()
        // The address has no top-level domain, so only the mail field should fail validation.
        val activity = contactForm("Ana", "ana@example", "The rumble stops after a minute.")
        val send = activity.findViewById<View>(R.id.boton_enviar)
        send.performClick()
        waitFor("the e-mail error") { shownError(activity, R.id.emailUserEditTextContactUs) != null }
        assertEquals(activity.getString(R.string.com_aporte_error_mail), shownError(activity, R.id.emailUserEditTextContactUs))
        assertNull(shownError(activity, R.id.messageUserEditTextContactUs))

        type(activity, R.id.emailUserEditTextContactUs, "ana@example.com")
        type(activity, R.id.messageUserEditTextContactUs, "Too short")
        send.performClick()
        waitFor("the message error") { shownError(activity, R.id.messageUserEditTextContactUs) != null }
        assertEquals(activity.getString(R.string.com_aporte_error_mensaje), shownError(activity, R.id.messageUserEditTextContactUs))
        assertNull(shownError(activity, R.id.emailUserEditTextContactUs))
        // No report reaches the server while any field fails validation.
        assertTrue(server!!.reports().isEmpty())

        type(activity, R.id.messageUserEditTextContactUs, "The rumble stops after a minute.")
        // The latest dialog is captured before sending so the assertions can show that a new
        // loading dialog appeared. They also show it was dismissed by the time the screen
        // finished.
        val dialogBefore = ShadowDialog.getLatestDialog()
        send.performClick()
        waitFor("the screen to close") { activity.isFinishing }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogLoading)
        assertNotSame(dialogBefore, dialog)
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.com_aporte_ok), ShadowToast.getTextOfLatestToast())
        val report = server!!.reports().single()
        // The stub server stores each report as a JSON object. title and idApp are filled in by
        // the screen, not typed by the user.
        assertEquals(listOf("Ana", "ana@example.com", "The rumble stops after a minute.", "Report", "1"),
            listOf("name", "mail", "text", "title", "idApp").map { report.get(it).asString })
    }

    @Test
    fun contactShowsTheGenericErrorOnAnErrorAnswer() {
        // A plain JDK server on the stub's port answers every path with 500 and no body, where -1
        // means no response body. The screen should then show the generic error under the message
        // field, re-enable the button and stay open with its loading dialog hidden.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", FaqReportServer.DEFAULT_PORT), 0)
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        try {
            val activity = contactForm("Ana", "ana@example.com", "The rumble stops after a minute.")
            activity.findViewById<View>(R.id.boton_enviar).performClick()
            waitFor("the generic error") { shownError(activity, R.id.messageUserEditTextContactUs) != null }
            assertEquals(activity.getString(R.string.com_aporte_error_general), shownError(activity, R.id.messageUserEditTextContactUs))
            assertTrue(activity.findViewById<View>(R.id.boton_enviar).isEnabled)
            assertFalse(activity.isFinishing)
            assertNotNull(ShadowDialog.getLatestDialog())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // stop(0) in finally frees the port for the next test even when an assertion fails.
            failing.stop(0)
        }
    }
}
