/*
 * Tests the collection card screen and the skin choosing screen end to end, and holds two helpers
 * other test files use. account reads the logged-in user's server record under the server's lock,
 * and Activity.text reads a TextView as a string. Tests seed state through NetRepository, drive
 * clicks and post a ShareEvent where WeChat would answer. They then compare the screen's text with
 * server state.
 */
package com.jallenia.lotskin

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.util.MMKVUtil
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardActivity
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardSelectSkinActivity
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import unnamed.NetRepository
import unnamed.ShareEvent
import unnamed.UserSessionManager

/** Reads the logged-in account on the server, under the server's lock. */
internal fun <T> account(read: (State.Account) -> T): T =
    synchronized(AppTest.server.state()) { read(AppTest.server.userByToken(UserSessionManager.getToken())) }

internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

class CollectionCardTest : AppTest() {

    /** Texts of the one-button reward dialogs shown so far (恭喜获得 …), oldest first. */
    private fun rewardTips() = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<View>(R.id.btn_bt) != null }.map { it.findViewById<TextView>(R.id.tip_text).text.toString() }

    // There are nine shard slots, and slot i shows card i+1 as owned/needed, so a drawn card
    // number n lands in slots[n - 1].
    private val slots = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9)

    @Test
    fun showsTheCollectionDrawsChargesDoesTasksAndCloses() {
        loginTourist()
        runBlocking { NetRepository().chooseCardCate("2") } // collects skin 10 for three days
        val card = Robolectric.buildActivity(CollectionCardActivity::class.java).setup().get()
        // Collection 2 needs 2 of each shard, and it has just started, with 2 days, 23 h and 59
        // min remaining.
        waitUntil("collection") { card.text(R.id.tv9) == "0/2" && card.text(R.id.tv_day) == "2" }
        assertEquals(listOf("0%", "23", "59"), listOf(R.id.tv_charge_process, R.id.tv_hour, R.id.tv_minute).map { card.text(it) })

        card.findViewById<View>(R.id.btn_ad).performClick() // the ad stand-in rewards at once
        waitUntil("drawn card") { rewardTips().size == 1 }
        // The server record tells which shard was drawn, since it is the only card with num 1.
        val drawn = account { a -> a.collection.cards.single { it.num == 1 }.cate2 }
        assertEquals("获得王昭君-凤凰于飞 ${drawn}号碎片", rewardTips()[0])
        assertEquals("1/2", card.text(slots[drawn - 1]))

        card.findViewById<View>(R.id.btn_refresh_ad).performClick()
        waitUntil("charge") { card.text(R.id.tv_charge_process) != "0%" }
        // The shown percentage must be exactly energy / 100; for example, energy 2500 displays
        // 25%.
        assertEquals(account { it.collection.energy } / 100.0, card.text(R.id.tv_charge_process).removeSuffix("%").toDouble(), 0.0)

        // Tasks: video (the ad stand-in rewards), share (the test answers for WeChat); each gives card 5.
        val tasks = card.findViewById<RecyclerView>(R.id.rv_daily_tasks)
        fun task(i: Int) = tasks.getChildAt(i).findViewById<TextView>(R.id.tv_complete)
        waitUntil("tasks") { tasks.childCount == 2 }
        task(0).performClick()
        task(1).performClick()
        // Posts the ShareEvent that the screen's share task waits for, after both tasks have been
        // clicked.
        EventBus.getDefault().post(ShareEvent(2, 0, "", "ShareCollectionCard"))
        waitUntil("tasks done") { task(0).text.toString() == "已完成" && task(1).text.toString() == "已完成" && rewardTips().size == 3 }
        val nums = account { a -> assertEquals(listOf(1, 1), listOf(a.daily.cardLookVideo, a.daily.cardShareApp)); a.collection.cards.map { it.num } }
        // There are three cards in total, one drawn plus one per task. Both tasks give card 5, so
        // index 4 holds at least 2, or 3 if the first draw was also card 5.
        assertTrue(nums[4] >= 2 && nums.sum() == 3)
        assertEquals(nums.map { "$it/2" }, slots.map { card.text(it) })

        card.findViewById<View>(R.id.btn_reset).performClick()
        // The reset dialog's left button ends the collection on the server and returns to the
        // choosing screen.
        latestDialog().view<View>(R.id.btn_left).performClick() // 重新选择
        waitUntil("closed") { card.isFinishing }
        assertNull(account { it.collection })
        assertEquals(CollectionCardSelectSkinActivity::class.java.name, shadowOf(card).nextStartedActivity.component?.className)
    }

    @Test
    fun choosingASkinStartsItsCollectionOnTheServer() {
        loginTourist()
        val select = Robolectric.buildActivity(CollectionCardSelectSkinActivity::class.java).setup().get()
        val skins = listOf(R.id.iv_skin1, R.id.iv_skin2, R.id.iv_skin3, R.id.iv_skin4, R.id.iv_skin5,
            R.id.iv_skin6, R.id.iv_skin7, R.id.iv_skin8, R.id.iv_skin9)
        waitUntil("skins") { skins.all { select.findViewById<ImageView>(it).drawable != null } }

        select.findViewById<View>(R.id.iv_skin3).performClick()
        select.findViewById<View>(R.id.btn_apply).performClick()
        waitUntil("card screen") { select.isFinishing }
        assertEquals(CollectionCardActivity::class.java.name, shadowOf(select).nextStartedActivity.component?.className)
        // Tapping the third skin chooses collection "3" with image 17 and nine shard records.
        assertEquals(listOf("3", 17, 9), account { listOf(it.collection.cate, it.collection.image, it.collection.cards.size) })
        // The chosen image id is also saved locally under select_skin_url.
        assertEquals("17", MMKVUtil.get("select_skin_url", ""))
    }
}
