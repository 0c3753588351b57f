/*
 * Checks that refusals leave state as it was and that the session changes only as the user's
 * actions require. The feedback screen rejects empty content itself and blank content through the
 * server. The user session is followed through failed and successful WeChat logins, logout and
 * unregistering, with accounts read through server.userByToken. The generated data-binding mapper
 * is given a wrong tag, a missing tag and unknown layouts. The session test depends on its step
 * order: each toast count and token comparison assumes the step before it has finished.
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.EditText
import com.jallenia.lotskin.ui.mine.activity.FeedbackActivity
import com.jallenia.lotskin.ui.mine.viewmodel.MineViewModel
import com.jallenia.lotskin.ui.mine.viewmodel.ProfileViewModel
import com.jallenia.lotskin.ui.mine.viewmodel.SettingViewModel
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserSessionManager

class SessionAndMapperTest : AppTest() {

    @Test
    fun feedbackWithEmptyContentIsRefused() {
        loginTourist()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入反馈的问题或建议", ShadowToast.getTextOfLatestToast())
        // The empty check runs before any confirmation dialog, so no dialog has been shown yet.
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        // Blank content passes the screen's check; the server refuses it and the screen stays.
        feedback.findViewById<EditText>(R.id.et_content).setText("   ")
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        // Three spaces are not empty to the screen, so a confirm dialog opens, and its right
        // button sends the request.
        latestDialog().view<View>(R.id.btn_right).performClick()
        waitUntil("server refusal") { ShadowToast.getTextOfLatestToast() == "请输入反馈内容" }
        // After the server refuses, the activity must stay open so the user can correct the text.
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun sessionIsKeptOrReplacedByLoginLogoutAndUnregister() {
        // Returns the login flag, token presence and token as one list, so a mismatch shows all
        // three at once.
        fun session() = listOf(UserSessionManager.isLoggedIn(), UserSessionManager.hasToken(), UserSessionManager.getToken())
        assertEquals(listOf(false, false, ""), session())

        val mine = MineViewModel()
        mine.loginByWeChat("") // WeChat gave no code: the server refuses, nothing is stored
        // Both refusals may show the same text, so the test waits on the toast count to tell the
        // second refusal from the first.
        waitUntil("refusal") { ShadowToast.shownToastCount() == 1 }
        assertEquals(listOf(false, false, ""), session())

        // The code is made unique for this run by appending the current nanoTime.
        mine.loginByWeChat("wx-session-" + System.nanoTime())
        waitUntil("WeChat login") { UserSessionManager.hasToken() }
        val weChat = UserSessionManager.getToken()
        mine.loginByWeChat("") // a failed login keeps the session
        waitUntil("refusal") { ShadowToast.shownToastCount() == 2 }
        assertEquals(listOf(true, true, weChat), session())

        SettingViewModel().logout()
        // Logout is complete once the token changes. Afterwards the app still holds a token but is
        // not logged in, which the next line checks.
        waitUntil("logout") { UserSessionManager.getToken() != weChat }
        assertEquals(listOf(false, true), session().take(2))

        val tourist = UserSessionManager.getToken()
        ProfileViewModel().unregister()
        waitUntil("unregister") { UserSessionManager.getToken() != tourist }
        assertEquals(listOf(false, true), session().take(2))
        // The old tourist account is gone from the server, and the token the app now holds belongs
        // to an account that exists.
        assertNull(server.userByToken(tourist))
        assertNotNull(server.userByToken(UserSessionManager.getToken()))
    }

    @Test
    fun mapperRefusesAWrongTagAndIgnoresUnknownLayouts() {
        val mapper = DataBinderMapperImpl()
        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/activity_main_0" }
        // The tag names activity_main while the requested layout is activity_feedback, so the
        // mapper throws, and the message names both.
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_feedback) }
        assertEquals("The tag for activity_feedback is invalid. Received: layout/activity_main_0", wrong.message)
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.layout_blind_box_center) }
        view.tag = null
        // With no tag the mapper still throws. IllegalArgumentException is a RuntimeException, so
        // this assertion accepts either.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_feedback) }

        // A layout the mapper has no binding for gives null rather than an exception, even for an
        // untagged view.
        assertNull(mapper.getDataBinder(null, view, R.layout.cssq_com_jallenia_lotskin_nirvana_tpceqo14_activity_geptsc2))
        // An unknown tag maps to 0, while a known "layout/<name>_0" tag maps back to its layout
        // id.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(R.layout.layout_blind_box_center, mapper.getLayoutId("layout/layout_blind_box_center_0"))
    }
}
