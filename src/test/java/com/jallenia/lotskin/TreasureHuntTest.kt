/*
 * Tests the treasure-hunt record tab and the hunt screen it opens. Tapping a record row starts
 * TreasureHuntActivity, whose intent carries the program id and an image extra; the test takes
 * that intent and builds the activity by hand. The first test has a video reward turn the first of
 * six code slots into the number the server stored, then checks the participants and the rules
 * dialog. The second moves one program's expiry into the past and checks that both screens show it
 * as ended.
 */
package com.jallenia.lotskin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.lotskin.ui.treasurehunt.activity.TreasureHuntActivity
import com.jallenia.lotskin.ui.treasurehunt.adapter.TreasureHuntRecordAdapter
import com.jallenia.lotskin.ui.treasurehunt.fragment.TreasureHuntRecordFragment
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.UserSessionManager

class TreasureHuntTest : AppTest() {

    /**
     * Rows off screen have no view holder, so the list scrolls first and waits for layout before
     * reading the text.
     */
    private fun RecyclerView.text(position: Int, id: Int): String {
        scrollToPosition(position)
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun recordOpensHuntWhereAVideoGetsALotteryCodeFromTheServer() {
        loginTourist()
        val user = server.userByToken(UserSessionManager.getToken())
        val records = openTab<TreasureHuntRecordFragment>(2)
        val list = records.mDataBinding.recyclerView
        waitUntil("records") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity consumes the recorded intent, which then builds the hunt screen.
        val intent = shadowOf(records.requireActivity()).nextStartedActivity
        val programId = intent.getStringExtra("id")

        val hunt = Robolectric.buildActivity(TreasureHuntActivity::class.java, intent).setup().get()
        val b = hunt.mDataBinding
        // The six code slots appear once the program has loaded.
        waitUntil("numbers") { b.rvLotteryCode.adapter!!.itemCount == 6 }
        // The image extra holds a skin id as a string, which is converted to look up the expected
        // name.
        assertEquals(BlindBoxSkinRegistry.findBySkinId(intent.getStringExtra("image")!!.toInt()).name, b.tvSkinName.text)
        assertEquals("进行中", b.tvSkinStatus.text)
        // With no tickets yet the count reads X0 and the first slot invites watching a video.
        assertEquals("抽奖券X0", b.tvLottery.text.toString())
        assertEquals("看视频领取", b.rvLotteryCode.text(0, R.id.tv_code))

        b.rvLotteryCode.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("lottery code") { b.tvLottery.text.toString() == "抽奖券X1" }
        // Reads, under the lock, the number on this user's ticket with num 1 and the program's
        // join count.
        val (number, joins) = synchronized(server.state()) {
            val program = server.state().programs.single { it.id == programId }
            // single fails if the user holds no num-1 ticket or more than one.
            program.tickets.single { it.userId == user.id && it.num == 1 }.number to program.joins.size
        }
        assertEquals(number, b.rvLotteryCode.text(0, R.id.tv_code))
        assertEquals("恭喜获得抽奖吗，等待开奖吧", shownDialogWith(R.id.tip_text)!!.view<TextView>(R.id.tip_text).text)
        assertEquals("参与人数：$joins", b.tvParticipateCount.text)
        assertEquals(user.nickname, b.rvParticipant.text(0, R.id.tv_nickname))
        assertEquals("本场参与次数1次", b.rvParticipant.text(0, R.id.tv_join_count))
        // The join happened during this test, so the time label shows 0 hours.
        assertEquals("0小时前", b.rvParticipant.text(0, R.id.tv_time))

        b.toolbar.ivRight.performClick()
        assertEquals(hunt.getString(R.string.treasure_hunt_rules), shownDialogWith(R.id.rule_text)!!.view<TextView>(R.id.rule_text).text)
    }

    @Test
    fun recordListShowsAnEndedRoundAsOverAndRunningOnesAsOngoing() {
        loginTourist()
        val ended = synchronized(server.state()) {
            // Setting the expiry one second in the past makes the last program ended, and its id
            // is kept to find its row.
            server.state().programs.last().also { it.expire = System.currentTimeMillis() - 1000 }.id
        }
        val records = openTab<TreasureHuntRecordFragment>(2)
        val list = records.mDataBinding.recyclerView
        waitUntil("records") { list.findViewHolderForAdapterPosition(0) != null }
        // The ended program's row is located by its id in the adapter's data.
        val data = (list.adapter as TreasureHuntRecordAdapter).data
        val endedAt = data.indexOfFirst { it.bean.id == ended }
        // Row 0 must still be running, which holds while it is not the ended program.
        assertEquals("进行中", list.text(0, R.id.tv_status))
        assertEquals("已结束", list.text(endedAt, R.id.tv_status))

        list.findViewHolderForAdapterPosition(endedAt)!!.itemView.performClick()
        val intent = shadowOf(records.requireActivity()).nextStartedActivity
        val b = Robolectric.buildActivity(TreasureHuntActivity::class.java, intent).setup().get().mDataBinding
        waitUntil("ended round") { b.tvSkinStatus.text == "已结束" }
        assertEquals("很遗憾  未中奖  请期待下次", b.tvLottery.text.toString())
        // An ended round offers no code slots.
        assertEquals(0, b.rvLotteryCode.adapter!!.itemCount)
    }
}
