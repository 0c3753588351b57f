/*
 * Each test seeds state through NetRepository calls made directly on the test thread, then opens
 * the screen and polls it. The outcome is checked against the server's account read through
 * account().
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardActivity
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardSelectSkinActivity
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.NetRepository

/** Rules the card collection rests on: the daily draw-card task, a missing or ending collection. */
class CardRulesTest : AppTest() {

    /**
     * Returns the showing dialog whose title reads 活动结束, or null; lastOrNull picks the newest if
     * several were shown.
     */
    private fun endedDialog() = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "活动结束" }

    @Test
    fun drawCardTaskIsRefusedBelowThreeCardsDrawnTodayAndPaidAtThree() {
        loginTourist()
        // Choosing collection 1 and then drawing twice puts today's draw count at two before the
        // tab loads.
        runBlocking { NetRepository().chooseCardCate("1"); repeat(2) { NetRepository().drawCard() } }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.selectTab(3)
        val tasks = main.supportFragmentManager.findFragmentByTag("main_tab_3")!!.requireView().findViewById<RecyclerView>(R.id.rv_task)
        // The draw task is the list's second row; the title check yields null until that row shows
        // the wanted progress text, which makes the call usable as a wait condition.
        fun drawTask(title: String) = tasks.getChildAt(1).takeIf {
            it?.findViewById<TextView>(com.jallenia.ad.R.id.tv_title_name)?.text?.toString() == title }?.findViewById<View>(R.id.tv_complete)

        waitUntil("task 2/3") { drawTask("参与集卡（2/3）") != null }
        drawTask("参与集卡（2/3）")!!.performClick() // sent home to draw more
        // Below three draws, clicking sends the user to tab 0, and the server neither marks the
        // task claimed nor pays gold, which stays at 0.
        assertEquals(0, main.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals(listOf(false, 0), account { listOf(it.daily.drawcardClaimed, it.gold) })

        runBlocking { NetRepository().drawCard() }
        main.selectTab(3)
        controller.pause().resume() // back from drawing: the tab refreshes its tasks
        waitUntil("task 3/3") { drawTask("参与集卡（3/3）") != null }
        drawTask("参与集卡（3/3）")!!.performClick()
        waitUntil("gold dialog") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.gold_text) != null } }
        val gold = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<TextView>(R.id.gold_text) }.text.toString()
        // The dialog's amount must equal the account's whole gold, which was 0, so it reports
        // exactly what the task paid.
        assertEquals(listOf(true, "获得金币 X" + account { it.gold }), listOf(account { it.daily.drawcardClaimed }, gold))
    }

    @Test
    fun withoutACollectionDrawingIsRefusedAndTheEndedDialogLeadsToChoosing() {
        loginTourist()
        val card = Robolectric.buildActivity(CollectionCardActivity::class.java).setup().get()
        waitUntil("ended dialog") { endedDialog() != null }
        card.findViewById<View>(R.id.btn_ad).performClick()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "请先选择皮肤" }
        // The refused draw leaves today's card count at 0 on the server.
        assertEquals(0, account { it.daily.cardNum })

        endedDialog()!!.findViewById<View>(R.id.btn_bt).performClick()
        waitUntil("closed") { card.isFinishing }
        assertEquals(CollectionCardSelectSkinActivity::class.java.name, shadowOf(card).nextStartedActivity.component?.className)
    }

    @Test
    fun countdownRunningOutEndsTheCollection() {
        loginTourist()
        runBlocking { NetRepository().chooseCardCate("4") }
        // The expiry is in epoch seconds, 8 s ahead, so the screen starts at 0 days with a seconds
        // field between 1 and 8.
        account { it.collection.expire = System.currentTimeMillis() / 1000 + 8 }
        val card = Robolectric.buildActivity(CollectionCardActivity::class.java).setup().get()
        waitUntil("countdown") { card.text(R.id.tv_second).toIntOrNull() in 1..8 && card.text(R.id.tv_day) == "0" }
        // The collection has not ended while the countdown runs; the next wait lets simulated time
        // pass the expiry.
        assertNull(endedDialog())
        waitUntil("ended dialog") { endedDialog() != null }
        endedDialog()!!.findViewById<View>(R.id.btn_bt).performClick()
        waitUntil("closed") { card.isFinishing }
        // Closing the ended dialog clears the account's collection on the server.
        assertNull(account { it.collection })
    }
}
