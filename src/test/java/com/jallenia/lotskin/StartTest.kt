/*
 * Follows a first launch: the splash shows the agreement dialog, and the test ticks the box and
 * agrees. It then expects MainActivity to be started and the server to know the tourist token the
 * app stored.
 */
package com.jallenia.lotskin

import android.widget.CheckBox
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.splash.SplashActivity
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.UserSessionManager

class StartTest : AppTest() {

    @Test
    fun firstRunAgreesThenLogsInAsTouristAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // latestDialog may throw before any dialog exists, and runCatching counts that as not yet
        // shown.
        waitUntil("agreement dialog") { runCatching { latestDialog().isShowing }.getOrDefault(false) }
        val dialog = latestDialog()
        // The box is set checked directly rather than clicked, so it ends up checked whatever its
        // starting state.
        dialog.view<CheckBox>(R.id.check_box).isChecked = true
        dialog.view<android.view.View>(R.id.agree_button).performClick()

        waitUntil("MainActivity") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertNotNull(server.userByToken(UserSessionManager.getToken()))
    }
}
