/*
 * Tests the lucky wheel. Eight slots show the awards from the server, and a tap on the center item
 * spins to the prize the server drew and shows it in a dialog. The second test ends the session on
 * the server to get a refusal, then restores the token and spins again to show the wheel
 * recovered.
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.TextView
import com.jallenia.lotskin.ui.blindbox.activity.TurntableActivity
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserSessionManager

class TurntableTest : AppTest() {

    @Test
    fun showsAwardsThenSpinsToThePrizeTheServerGave() {
        loginTourist()
        val wheel = Robolectric.buildActivity(TurntableActivity::class.java).setup().get()
        val slots = listOf(R.id.rl_item0, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3,
            R.id.rl_item4, R.id.rl_item5, R.id.rl_item6, R.id.rl_item7).map { wheel.findViewById<View>(it) }
        // Every slot's label uses the same id, tv_des_item0, so it is looked up inside each slot
        // view.
        fun View.des() = findViewById<TextView>(R.id.tv_des_item0).text.toString()
        // The eighth slot's label marks that the awards are shown, and then all eight labels are
        // compared.
        waitUntil("awards") { slots[7].des() == "X888" }
        assertEquals(listOf("X10", "X20", "X1", "X50", "X88", "X1", "X188", "X888"), slots.map { it.des() })
        // Skins (slots 2 and 5) hide the gold frame, gold hides the skin image.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(2, 3, 5).map { slots[it].findViewById<View>(R.id.fl_gold).visibility })
        assertEquals(View.INVISIBLE, slots[0].findViewById<View>(R.id.iv_skin).visibility)

        wheel.findViewById<View>(R.id.rl_item8).performClick() // the ad stand-in rewards at once
        waitUntil("prize dialog", 20_000) { ShadowDialog.getShownDialogs().isNotEmpty() }
        val dialog = ShadowDialog.getShownDialogs().single()
        // Exactly one slot shows the luck marker, the one the wheel stopped on.
        val lucky = slots.single { it.findViewById<View>(R.id.iv_luck).visibility == View.VISIBLE }
        account { me ->
            if (me.skins.isEmpty()) { // gold prize
                assertEquals("获得金币 X${me.gold}", dialog.findViewById<TextView>(R.id.gold_text).text.toString())
                assertEquals("X${me.gold}", lucky.des())
            } else { // skin prize: skin 3 or 520
                // A skin prize sits in a slot labeled X1 and leaves the gold at 0.
                val name = mapOf(3 to "西施-诗语江南", 520 to "深蓝色名流")[me.skins.single()]
                assertEquals(listOf(0, "X1", name), listOf(me.gold, lucky.des(), dialog.findViewById<TextView>(R.id.tip_text).text.toString()))
            }
        }
    }

    @Test
    fun aFailedDrawLeavesTheWheelReadyForTheNextOne() {
        loginTourist()
        val me = server.userByToken(UserSessionManager.getToken())
        val wheel = Robolectric.buildActivity(TurntableActivity::class.java).setup().get()
        waitUntil("awards") { wheel.mViewModel.turntableAwardList.value != null }
        // Changing the account's token on the server makes the token the app holds unknown to it.
        synchronized(server.state()) { me.token = "elsewhere" } // the session has ended on the server
        wheel.findViewById<View>(R.id.rl_item8).performClick()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }

        // With the token restored, this second draw succeeds only if the failed draw left the
        // wheel usable.
        synchronized(server.state()) { me.token = UserSessionManager.getToken() }
        wheel.findViewById<View>(R.id.rl_item8).performClick()
        waitUntil("prize dialog", 20_000) { ShadowDialog.getShownDialogs().isNotEmpty() }
    }
}
