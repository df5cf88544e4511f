/*
 * Drives the remote-control screen end to end under Robolectric. Each test builds Home, clicks its
 * remote card, builds RemoteControlActivity from the intent Home started, and waits until the
 * screen's spinner stops. The system property stubs.wear.nodes decides whether a watch is
 * connected, and is set before opening or between refreshes. After opening, a data-layer listener
 * records each changed item as "path mode level" in puts for the tests to compare. tearDown
 * removes that listener, clears the property and stops Koin, so each test starts fresh.
 */
package com.lannotia.erotic.happyrumble.presenter.features.remote

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity.HomeActivity
import com.lannotia.erotic.happyrumble.presenter.features.remote.ui.RemoteControlActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 10: the remote screen from Home's remote card, on the Wear stand-in's data layer. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {

    private val dataClient = Wearable.getDataClient(RuntimeEnvironment.getApplication())
    private val puts = mutableListOf<String>()
    /**
     * Formats each changed item as path, mode and level joined by spaces, so /control with mode 1
     * and level 2 reads "/control 1 2".
     */
    private val recorder = DataClient.OnDataChangedListener { events ->
        events.forEach {
            val map = DataMapItem.fromDataItem(it.dataItem).dataMap
            puts += "${it.dataItem.uri.path} ${map.getInt("wear_mode")} ${map.getInt("wear_level")}"
        }
    }

    @Before
    fun framesTakeTime() {
        // Endless view animations (Home's what's new pages, the remote decorations) would otherwise redraw within one idle.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
    }

    @After
    fun tearDown() {
        dataClient.removeListener(recorder)
        System.clearProperty("stubs.wear.nodes")
        // Stops the global Koin context so the next test's application can start it again.
        stopKoin()
    }

    /** Frames wait 16 ms, so the clock moves on for layout passes (and the posts behind them) to run. */
    private fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    /**
     * Polls done against the real clock for up to 5 seconds. Each round runs 50 ms of main-looper
     * time and returns as soon as done holds. Otherwise it sleeps 10 ms of real time so work on
     * other threads can progress before the next round.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun openRemote(watch: Boolean): RemoteControlActivity {
        if (watch) System.setProperty("stubs.wear.nodes", "watch1:My Watch")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeRemoteControlWear).performClick()
        // Robolectric records the start instead of launching it, so the test builds the remote
        // activity itself from this intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, intent.component?.className)
        val remote = Robolectric.buildActivity(RemoteControlActivity::class.java, intent).setup().get()
        until { !remote.viewBinding.swipeRefresh.isRefreshing }
        // Registered only after the screen has settled, so puts holds just what the test's own
        // actions change.
        dataClient.addListener(recorder)
        return remote
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun noWatchShowsTheNoticeAndPullToRefreshAsksAgain() {
        val b = openRemote(watch = false).viewBinding
        assertEquals(View.VISIBLE, b.avisoSinConectividad.visibility)
        assertEquals(View.GONE, b.capaControladora.visibility)

        // SwipeRefreshLayout offers no getter for its listener, so the private field is read to
        // fire a pull-to-refresh by hand.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(b.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        // Calling onRefresh directly does not show the spinner, so this proves the screen's own
        // listener turns it on.
        assertTrue(b.swipeRefresh.isRefreshing)
        until { !b.swipeRefresh.isRefreshing }
        assertEquals(View.GONE, b.capaControladora.visibility)

        // Adding the watch between refreshes shows that each refresh looks up the connected nodes
        // again.
        System.setProperty("stubs.wear.nodes", "watch1:My Watch")
        refresh.onRefresh()
        until { !b.swipeRefresh.isRefreshing }
        assertEquals(View.VISIBLE, b.capaControladora.visibility)
        assertEquals(View.GONE, b.avisoSinConectividad.visibility)
    }

    @Test
    fun modeAndLevelButtonsPutControlWithinTheLevelRange() {
        val b = openRemote(watch = true).viewBinding
        assertEquals(View.VISIBLE, b.capaControladora.visibility)
        assertEquals(View.GONE, b.avisoSinConectividad.visibility)

        // Nine clicks give seven entries. Minus at level 0 and a fourth plus at level 3 add
        // nothing, so the level stays within 0..3. Stop ends with mode -3 and level 0.
        listOf(b.vibConstante, b.vibCadencia, b.botonMenos, b.botonMas, b.botonMas, b.botonMas, b.botonMas,
            b.botonMenos, b.botonStopIntermitente).forEach { click(it) }
        assertEquals(listOf("/control 0 0", "/control 1 0", "/control 1 1", "/control 1 2", "/control 1 3",
            "/control 1 2", "/control -3 0"), puts)
    }

    @Test
    fun watchItemsAtRemoteControlUpdateTheScreenAndBackStops() {
        val remote = openRemote(watch = true)
        val b = remote.viewBinding
        fun watchPut(path: String, mode: Int, level: Int) {
            val request = PutDataMapRequest.create(path)
            request.dataMap.putInt("wear_mode", mode)
            request.dataMap.putInt("wear_level", level)
            dataClient.putDataItem(request.asPutDataRequest())
            idle()
        }

        // An item on a path other than /remote_control leaves the mode and level views unchanged.
        watchPut("/other", 1, 3)
        assertEquals(View.INVISIBLE, b.capaIntermitenteOn.visibility)
        assertEquals(View.INVISIBLE, b.nivel2.visibility)

        watchPut("/remote_control", 1, 2)
        assertEquals(View.VISIBLE, b.capaIntermitenteOn.visibility)
        assertEquals(View.INVISIBLE, b.capaContiunaOn.visibility)
        // Level 2 lights level + 1 = 3 bars, nivel1 to nivel3.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(b.nivel1, b.nivel2, b.nivel3, b.nivel4).map { it.visibility })

        click(b.remoteBackButton)
        // Back sends mode -2 with the current level 2 before the activity finishes.
        assertEquals("/control -2 2", puts.last())
        assertTrue(remote.isFinishing)
    }

    @Test
    fun footerShowsTheNativeAd() {
        // No watch is needed: the footer still holds one ad view, filled by the time openRemote
        // returns.
        val footer = openRemote(watch = false).viewBinding.adFooterContainerView
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(1, footer.childCount)
        assertEquals("Placeholder ad", footer.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertFalse(footer.findViewById<View>(R.id.ad_loading).visibility == View.VISIBLE)
    }
}
