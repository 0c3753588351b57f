/*
 * Tests the Mine tab inside MainActivity. It first checks the header, the banner and three daily
 * tasks, each completed in turn, with the gold paid checked against the server. It then checks
 * WeChat login, answered by a posted ShareEvent, and that each entry's click opens its screen. The
 * page is reached by the tag main_tab_3 after selectTab(3).
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.mine.activity.CardAtlasActivity
import com.jallenia.lotskin.ui.mine.activity.ExchangeRecordActivity
import com.jallenia.lotskin.ui.mine.activity.FeedbackActivity
import com.jallenia.lotskin.ui.mine.activity.ProfileActivity
import com.jallenia.lotskin.ui.mine.activity.QuestionActivity
import com.jallenia.lotskin.ui.mine.activity.SettingActivity
import com.jallenia.skinwelfare.R
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.NetRepository
import unnamed.ShareEvent
import unnamed.UserSessionManager

class MineTest : AppTest() {

    private lateinit var main: MainActivity

    /** MainActivity's tab 3, as the user opens it. */
    private fun openMine(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        // The tab is found by its tag, and requireView fails if the tab has not built its view
        // yet.
        return main.supportFragmentManager.findFragmentByTag("main_tab_3")!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsUserBannerAndCompletesTheDailyTasks() {
        loginTourist()
        val token = UserSessionManager.getToken()
        // One user-info call comes first, so today's counters exist on the server before cardNum
        // is set to 3, enough for the draw-card task.
        runBlocking { NetRepository().doUserInfo() } // the server opens today's counters
        synchronized(server.state()) { server.userByToken(token).daily.cardNum = 3 }
        val mine = openMine()
        val tasks = mine.findViewById<RecyclerView>(R.id.rv_task)
        waitUntil("task list") { tasks.childCount == 3 }
        val serial = server.userByToken(token).serial
        assertEquals(listOf("寻心皮肤福利$serial", "0", "点击登录"),
            listOf(mine.text(R.id.tv_serial), mine.text(R.id.tv_gold), mine.text(R.id.tv_login)))
        assertEquals(1, mine.findViewById<Banner<*, *>>(R.id.banner).realCount)

        // Video (the ad stand-in rewards), draw card (3 cards), share (WeChat answers the share).
        for (i in 0..2) {
            tasks.getChildAt(i).findViewById<View>(R.id.tv_complete).performClick()
            if (i == 2) EventBus.getDefault().post(ShareEvent(2, 0, "", "ShareMine"))
            // Each task must open one more gold dialog; counting the dialogs, rather than reading
            // the latest, tells the three rewards apart.
            waitUntil("gold dialog ${i + 1}") { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.gold_text) != null } == i + 1 }
        }
        waitUntil("tasks refreshed") { tasks.getChildAt(2).text(R.id.tv_complete) == "已完成" }
        val shown = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.gold_text) }
            .sumOf { it.text.removePrefix("获得金币 X").toString().toInt() }
        synchronized(server.state()) {
            val account = server.userByToken(token)
            // The server must agree with the screen: the video count is at 4, both other tasks are
            // claimed, and the gold equals the sum shown.
            assertEquals(listOf(4, true, true, shown), listOf(account.daily.videoLeft,
                account.daily.drawcardClaimed, account.daily.shareClaimed, account.gold))
        }
        // The first row reads 去完成 again even though its reward was paid, while the draw-card row
        // reads 已完成.
        assertEquals(listOf("去完成", "已完成"), (0..1).map { tasks.getChildAt(it).text(R.id.tv_complete) })
        assertEquals("$shown", mine.text(R.id.tv_gold))
    }

    @Test
    fun weChatLoginThenEntriesOpenTheirScreens() {
        loginTourist()
        val token = UserSessionManager.getToken()
        val mine = openMine()
        waitUntil("user info") { mine.findViewById<RecyclerView>(R.id.rv_task).childCount == 3 }
        // Clicking login starts WeChat auth; the test then posts a ShareEvent with a unique code,
        // as the WeChat callback would.
        mine.findViewById<View>(R.id.tv_login).performClick() // no WeChat app: the test answers for it
        val code = "wx-mine-" + System.nanoTime()
        EventBus.getDefault().post(ShareEvent(1, 0, code, "LoginMine"))
        waitUntil("WeChat login") { UserSessionManager.isLoggedIn() }
        // The token stays the same, and the code is bound as openid to the existing tourist
        // account.
        assertEquals(listOf(token, code), listOf(UserSessionManager.getToken(), server.userByToken(token).openid))
        assertTrue(ShadowToast.showedToast("登录成功"))

        // Once the user is logged in, tv_login leads to the profile screen. nextStartedActivity
        // consumes each intent, so every click is checked against its own screen.
        mapOf(R.id.tv_login to ProfileActivity::class.java, R.id.iv_setting to SettingActivity::class.java,
            R.id.ll_exchange_record to ExchangeRecordActivity::class.java, R.id.ll_feedback to FeedbackActivity::class.java,
            R.id.ll_card_atlas to CardAtlasActivity::class.java, R.id.ll_question to QuestionActivity::class.java
        ).forEach { (id, screen) ->
            mine.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }
}
