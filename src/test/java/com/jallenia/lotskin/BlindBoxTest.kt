/*
 * Drives the home tab's blind boxes end to end against the in-process server. Each test logs in,
 * sets gold or box state under the server's lock, opens MainActivity and waits for both games'
 * rows. It then clicks and polls until the server's account and the first row's slots agree.
 * Server fields are read and written inside synchronized(server.state()) because server threads
 * change them while the test runs.
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.lotskin.ui.blindbox.adapter.SkinJackpotAdapter
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import unnamed.NetRepository
import unnamed.SignDialog
import unnamed.UserSessionManager

class BlindBoxTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var pager: ViewPager2
    /**
     * The server-side account of the tourist that openHome logs in; its fields are only touched
     * under the server lock.
     */
    private lateinit var user: State.Account

    /** Logs in with [gold] (and, before the page loads, [prepare] on the server), opens the home tab,
     *  waits for the boxes of both games and for the startup chain's privacy dialog. */
    private fun openHome(gold: Int, prepare: () -> Unit = {}) {
        loginTourist()
        user = server.userByToken(UserSessionManager.getToken())
        synchronized(server.state()) { user.gold = gold }
        prepare()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pager = main.findViewById(R.id.view_pager)
        // Two pager items mean both games have loaded, and the first row's title text confirms
        // that its view holder is already bound.
        waitUntil("boxes") { pager.adapter?.itemCount == 2 && row()?.findViewById<TextView>(R.id.iv_game_title)?.text == "英雄皮肤" }
        waitUntil("privacy dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.agree_button) != null }
    }

    /**
     * ViewPager2's only child is its internal RecyclerView, and position 0 may not have a holder
     * yet, hence the nullable result.
     */
    private fun row(): View? = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView

    private fun click(id: Int) = row()!!.findViewById<View>(id).performClick()

    private fun title() = main.findViewById<TextView>(R.id.title_text).text.toString()

    private fun openedOnServer() = synchronized(server.state()) { user.boxes["1"]!!.count { it.opened } }

    /**
     * Counts the skin slots still showing the unopened drawable, by comparing the resource id
     * Robolectric records for each drawable.
     */
    private fun unopenedShown() = listOf(R.id.iv_skin1, R.id.iv_skin2, R.id.iv_skin3, R.id.iv_skin4, R.id.iv_skin5, R.id.iv_skin6)
        .count { shadowOf(row()!!.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.blind_box_skin_unopened_icon }

    @Test
    fun startupChainOpensForGoldThenFreeThenResetsAndShowsTasks() {
        openHome(300) {
            synchronized(server.state()) {
                server.state().awards.add(State.Award().apply { name = "路人甲"; skinId = 1; gameId = "1" })
            }
        }
        assertEquals("300", title())
        assertTrue(row()!!.findViewById<TextView>(R.id.tv_winners).text.contains("恭喜用户路人甲获取${BlindBoxSkinRegistry.findBySkinId(1).name}"))

        // Chain: interstitial has no fill → privacy agreed → guide whose button opens the first box for gold.
        latestDialog().view<CheckBox>(R.id.check_box).isChecked = true
        latestDialog().view<View>(R.id.agree_button).performClick()
        val guide = latestDialog()
        guide.view<View>(R.id.open_button).performClick()
        // 300 gold minus 150 for one paid open leaves 150, with one of the six slots revealed.
        waitUntil("gold open") { openedOnServer() == 1 && title() == "150" && unopenedShown() == 5 }
        assertEquals(150, synchronized(server.state()) { user.gold })
        guide.view<View>(R.id.btn_close).performClick()
        // Closing the guide lets the chain reach UserInfoTask's step; a new tourist has not
        // signed, so SignDialog appears with its simple class name as tag.
        waitUntil("sign dialog") { main.supportFragmentManager.findFragmentByTag("SignDialog") is SignDialog }

        click(R.id.ll_free_open_box)
        waitUntil("free open") { openedOnServer() == 2 && unopenedShown() == 4 }
        assertEquals(150, synchronized(server.state()) { user.gold })

        click(R.id.ll_reset_game)
        latestDialog().view<View>(R.id.btn_bt).performClick()
        waitUntil("reset") { openedOnServer() == 0 && unopenedShown() == 6 }

        main.findViewById<View>(R.id.task_button).performClick()
        assertEquals(3, latestDialog().view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    private fun waitForResetAsk() = waitUntil("reset dialog") {
        latestDialog().findViewById<TextView>(R.id.tip_text)?.text == "盲盒已抽光，请重置获得一批新盲盒"
    }

    @Test
    fun emptiedBoxOnServerAsksForResetNotToast() {
        openHome(0)
        // The boxes are opened behind the app's back, so the row still shows them closed and only
        // the server's reply to the next open reveals the empty batch.
        synchronized(server.state()) { user.boxes["1"]!!.forEach { it.opened = true } }
        click(R.id.ll_free_open_box)
        waitForResetAsk()
        assertEquals(0, ShadowToast.shownToastCount())
        latestDialog().view<View>(R.id.btn_bt).performClick()
        waitUntil("new box") { openedOnServer() == 0 && unopenedShown() == 6 }
        val batch = synchronized(server.state()) { user.boxes["1"]!!.map { it.skinId.toString() } }
        // The jackpot strip must list the new batch's skin ids in server order.
        waitUntil("new batch in the strip") { (row()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as SkinJackpotAdapter).data.map { it.skinId } == batch }
    }

    @Test
    fun skinStripLetsGoOfEverySkinThatAScrollTakesOffScreen() {
        openHome(0)
        val strip = row()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls more than two item widths past the first child's right edge, so at least the
        // first items leave the screen.
        strip.scrollBy(strip.getChildAt(0).width * 2 + strip.getChildAt(0).right, 0)
        // After layout recycles the off-screen items, every remaining child must end at or to the
        // right of x = 0.
        assertTrue((0 until strip.childCount).all { strip.getChildAt(it).right >= 0 })
    }

    @Test
    fun shortGoldShowsServerMessageAndKeepsShownGold() {
        openHome(100)
        latestDialog().view<CheckBox>(R.id.check_box).isChecked = true
        latestDialog().view<View>(R.id.agree_button).performClick()
        latestDialog().view<View>(R.id.open_button).performClick()
        // 100 gold is below the 150 that one paid open costs, so the server's refusal text is
        // shown as a toast.
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "金币不足" }
        assertEquals("100", title())
        assertEquals(0, openedOnServer())
    }

    @Test
    fun openingTheLastClosedBoxAsksForResetAfterTheDraw() {
        openHome(0) {
            // Loads game 1's boxes on the server first, so the next line has a batch to mark:
            // every box but the first becomes opened.
            runBlocking { NetRepository().getSkinList("1", false) }
            synchronized(server.state()) { user.boxes["1"]!!.drop(1).forEach { it.opened = true } }
        }
        assertEquals(1, unopenedShown())
        click(R.id.ll_free_open_box)
        waitUntil("last open") { openedOnServer() == 6 }
        waitForResetAsk()
    }
}
