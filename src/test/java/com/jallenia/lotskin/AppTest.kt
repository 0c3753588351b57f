package com.jallenia.lotskin

import android.app.Dialog
import android.os.Looper
import android.view.View
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.SkinServer
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port for the whole run,
 * and the app's base-URL setting points at it (read once, when Retrofit is first built).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: SkinServer by lazy {
            SkinServer.start(0).also { System.setProperty("skin.baseUrl", it.baseUrl()) }
        }
    }

    @Before
    fun startServer() {
        server
    }

    /** Lets the main looper's clock run on, while the server and OkHttp answer, until [done]. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun <T : View> Dialog.view(id: Int): T = findViewById(id)
}
