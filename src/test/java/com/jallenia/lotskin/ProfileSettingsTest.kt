/*
 * Tests the profile and settings screens for a WeChat user signed in through NetRepository. After
 * confirmation, both screens leave the user as a new tourist, either by logging out or by
 * unregistering. Settings also opens the policy and service web pages. Each confirmation ends with
 * MainActivity started again.
 */
package com.jallenia.lotskin

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jallenia.base.net.Result
import com.jallenia.lotskin.repository.bean.LoginInfoModel
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.mine.activity.ProfileActivity
import com.jallenia.lotskin.ui.mine.activity.SettingActivity
import com.jallenia.lotskin.ui.web.WebViewActivity
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.NetRepository
import unnamed.UserSessionManager

class ProfileSettingsTest : AppTest() {

    /** A WeChat user signs in through the app's repository; the session is stored. */
    private fun loginWeChat(): LoginInfoModel {
        // A code built from nanoTime gives each sign-in a code that no earlier call used.
        val map = hashMapOf<String, Any>("code" to "wx-" + System.nanoTime(), "deviceId" to UserSessionManager.getDeviceId())
        val result = runBlocking { NetRepository().doRegisterByWechat(map) }
        // The cast to Success throws if the sign-in fails, and the session is saved before the
        // model is returned.
        return (result as Result.Success).data.also(UserSessionManager::saveLoginInfo)
    }

    /** Clicks [id], confirms the dialog and waits until MainActivity is started again. */
    private fun confirmAndReturnToMain(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        latestDialog().view<View>(R.id.btn_bt).performClick()
        // The restart comes only after the server answers, so the test polls for it.
        // nextStartedActivity then consumes that intent, so the next call sees only its own
        // restart.
        waitUntil("MainActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun profileLogsOutToATouristThenUnregisters() {
        val weChat = loginWeChat()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals(listOf(weChat.id, weChat.nickname, "已绑定"), listOf(R.id.tv_user_id, R.id.tv_nickname,
            R.id.tv_we_chat_status).map { profile.findViewById<TextView>(it).text.toString() })

        confirmAndReturnToMain(profile, R.id.btn_logout)
        val tourist = server.userByToken(UserSessionManager.getToken())
        // Logging out signs in a new tourist, with no openid and an id different from the WeChat
        // user's.
        assertNull(tourist.openid)
        assertNotEquals(weChat.id, tourist.id)

        confirmAndReturnToMain(profile, R.id.btn_cancel_account)
        // Unregistering deletes the tourist's account from the server, and the app signs in yet
        // another tourist.
        synchronized(server.state()) { assertFalse(server.state().accounts.containsKey(tourist.id)) }
        assertNotEquals(tourist.id, server.userByToken(UserSessionManager.getToken()).id)
    }

    @Test
    fun settingsOpensPolicyAndServicePagesAndLogsOut() {
        val weChat = loginWeChat()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        for ((id, page) in listOf(R.id.rl_privacy to "/policy?", R.id.rl_service to "/service?")) {
            settings.findViewById<View>(id).performClick()
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            // Each row opens WebViewActivity with a url extra containing that page's path.
            assertTrue(intent.getStringExtra("url")!!.contains(page))
        }
        // The exit button is visible for the WeChat user signed in above.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.bt_exit).visibility)

        confirmAndReturnToMain(settings, R.id.bt_exit)
        val tourist = server.userByToken(UserSessionManager.getToken())
        assertNull(tourist.openid)
        assertNotEquals(weChat.id, tourist.id)
    }
}
