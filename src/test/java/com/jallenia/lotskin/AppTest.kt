/*
 * Base class for the Robolectric suite. The lazy companion server is started before each test and
 * a fresh EventBus is installed. Helpers log in, open tabs, find dialogs and pump the main looper
 * until a polled condition holds, while real network threads answer.
 */
package com.jallenia.lotskin

import android.app.Dialog
import android.os.Looper
import android.view.View
import com.jallenia.base.net.Result
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.SkinServer
import unnamed.NetRepository
import unnamed.UserSessionManager
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port for the whole run,
 * and the app's base-URL setting points at it (read once, when Retrofit is first built).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Port 0 lets the server take any free port, and every later test in the JVM reuses the
         * same instance and URL.
         */
        val server: SkinServer by lazy {
            SkinServer.start(0).also { System.setProperty("skin.baseUrl", it.baseUrl()) }
        }
    }

    @Before
    fun startServer() {
        // Touching the property forces the lazy start before any test code runs.
        server
    }

    /** Screens earlier tests left open stay subscribed to EventBus: each test gets a fresh bus. */
    @Before
    fun freshEventBus() {
        // Nulls EventBus's private static default instance through reflection, so the next
        // getDefault() builds a new bus with no subscribers.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper's clock run on, while the server and OkHttp answer, until [done]. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass advances the main looper by 50 ms of simulated time, running due posts and
            // delayed tasks, then sleeps 5 ms of real time so background threads can deliver
            // responses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    /** Logs a new tourist in the app's own way: registers on the server, then stores the session. */
    fun loginTourist() {
        val result = runBlocking { NetRepository().doRegisterTourist() }
        UserSessionManager.saveLoginInfo((result as Result.Success).data)
    }

    /** Opens MainActivity, selects tab [index] and returns that tab's page. */
    inline fun <reified T : androidx.fragment.app.Fragment> openTab(index: Int): T {
        val main = org.robolectric.Robolectric.buildActivity(com.jallenia.lotskin.ui.main.MainActivity::class.java).setup().get()
        main.selectTab(index)
        // single() fails if no page of type T is attached or if more than one is.
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The latest dialog showing that holds a view [id] (other dialogs, e.g. the start chain's, may be up too). */
    fun shownDialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun <T : View> Dialog.view(id: Int): T = findViewById(id)
}
