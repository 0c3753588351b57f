/*
 * Exercises the welfare tab: a tourist picks a reward skin, watches two videos, then draws it, and
 * the server refuses actions once the account has changed behind the screen. open lets a test set
 * the account's benefit before the tab loads. page waits for the tab's single child page to be
 * resumed and bound. held reads or writes the account under the server state's lock. An account
 * without a benefit is shown the list page, and one with a benefit the accept page.
 */
package com.jallenia.lotskin

import android.view.View
import android.widget.TextView
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.ClickTimer
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import stubserver.State
import unnamed.UserSessionManager
import unnamed.WelfareAcceptFragment
import unnamed.WelfareFragment
import unnamed.WelfareListFragment

class WelfareTest : AppTest() {

    private lateinit var welfare: WelfareFragment
    private lateinit var user: State.Account

    /** Logs in, lets [prepare] set the account on the server, then opens the welfare tab. */
    private fun open(prepare: (State.Account) -> Unit = {}) {
        loginTourist()
        user = server.userByToken(UserSessionManager.getToken())
        synchronized(server.state()) { prepare(user) }
        welfare = openTab(1)
    }

    /** The page shown in the welfare tab once it has its data. */
    private inline fun <reified T : androidx.fragment.app.Fragment> page(): T {
        // The wait is named after the page class. A list page is ready once its benefit LiveData
        // is set, and an accept page once its reward text is non-empty.
        waitUntil(T::class.java.simpleName) {
            val p = welfare.childFragmentManager.fragments.singleOrNull() as? T
            p != null && p.isResumed && when (p) {
                is WelfareListFragment -> p.mViewModel.benefit.value != null
                is WelfareAcceptFragment -> p.mDataBinding.tvCurrentReward.text.isNotEmpty()
                else -> true
            }
        }
        // single fails if the tab holds more than one child page.
        return welfare.childFragmentManager.fragments.single() as T
    }

    /** A tap after the 2-second guard of the delayed click listener. */
    private fun View.tapLater() {
        // Clearing lastClickId makes the listener treat this tap as a new click, even within 2
        // seconds of the previous one.
        ClickTimer.lastClickId = 0
        performClick()
    }

    private fun <T> held(read: (State.Account) -> T): T = synchronized(server.state()) { read(user) }

    @Test
    fun chooseThenTwoVideosThenDrawGrantsTheRewardSkin() {
        open()
        val list = page<WelfareListFragment>()
        // The third choice is stored on the server as benefit id "3" and shown as skin 14.
        list.mDataBinding.ivSkin3.performClick()
        list.mDataBinding.btnClaim.performClick()

        val accept = page<WelfareAcceptFragment>().mDataBinding
        val skin = BlindBoxSkinRegistry.findBySkinId(14)
        assertEquals("当前奖励 ${skin.name}", accept.tvCurrentReward.text)
        assertEquals("还差（0/2）次可领取", accept.tvRemain.text)
        assertEquals("3", held { it.benefit?.id })

        // Each video raises the server's num by one, and the label shows it as n/2.
        accept.btAccept.tapLater()
        waitUntil("1/2") { accept.tvRemain.text == "还差（1/2）次可领取" }
        accept.btAccept.tapLater()
        waitUntil("2/2") { accept.tvRemain.text == "还差（2/2）次可领取" }
        // At 2/2 the button offers the draw.
        assertEquals("领取奖励", accept.tvAccept.text)
        assertEquals(2, held { it.benefit?.num })

        accept.btAccept.tapLater()
        waitUntil("reward dialog") { shownDialogWith(R.id.btn_bt) != null }
        val dialog = shownDialogWith(R.id.btn_bt)!!
        assertEquals("恭喜获得", dialog.view<TextView>(R.id.title_text).text)
        assertEquals(skin.name, dialog.view<TextView>(R.id.tip_text).text)
        // The draw grants skin 14 and clears the account's benefit.
        assertTrue(held { 14 in it.skins && it.benefit == null })

        dialog.view<View>(R.id.btn_bt).performClick()
        // Closing the reward dialog returns the tab to the list page.
        page<WelfareListFragment>()
    }

    @Test
    fun changeBeforeTwoCostsAVideoAndClearsTheChoice() {
        // Starts with one of the two videos already watched.
        open { it.benefit = State.Benefit().apply { id = "5"; num = 1 } }
        val accept = page<WelfareAcceptFragment>().mDataBinding
        assertEquals("还差（1/2）次可领取", accept.tvRemain.text)

        accept.btChange.tapLater()
        val dialog = shownDialogWith(R.id.btn_left)!!
        assertEquals("更换奖励后领取次数将清零，确定提前结束吗", dialog.view<TextView>(R.id.tip_text).text)
        // Confirming the early change clears the benefit on the server and returns to the list.
        dialog.view<View>(R.id.btn_left).performClick()
        page<WelfareListFragment>()
        assertNull(held { it.benefit })
    }

    @Test
    fun theRewardPageComesBackWhenTheScreenIsRecreated() {
        loginTourist()
        synchronized(server.state()) { server.userByToken(UserSessionManager.getToken()).benefit = State.Benefit().apply { id = "5"; num = 1 } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().selectTab(1)
        welfare = main.get().supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        page<WelfareAcceptFragment>()
        // recreate rebuilds the activity, so the welfare fragment is looked up again instead of
        // reusing the destroyed one.
        main.recreate()
        welfare = main.get().supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        assertEquals("还差（1/2）次可领取", page<WelfareAcceptFragment>().mDataBinding.tvRemain.text)
    }

    @Test
    fun aSecondChoiceIsRefused() {
        open()
        val list = page<WelfareListFragment>()
        // Chosen meanwhile elsewhere: the list page is out of date.
        held { it.benefit = State.Benefit().apply { id = "2" } }
        list.mDataBinding.btnClaim.performClick()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "已选择奖励" }
        assertEquals("2", held { it.benefit?.id })
        // After the refusal the same list page instance is still shown.
        assertTrue(welfare.childFragmentManager.fragments.single() === list)
    }

    @Test
    fun aDrawBeforeTwoIsRefused() {
        open { it.benefit = State.Benefit().apply { id = "2"; num = 2 } }
        val accept = page<WelfareAcceptFragment>().mDataBinding
        assertEquals("领取奖励", accept.tvAccept.text)
        // Progress reset meanwhile: the draw the page offers is refused.
        held { it.benefit!!.num = 0 }
        accept.btAccept.tapLater()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "次数不足，暂不能领取" }
        // No skin is granted and the chosen benefit is kept.
        assertTrue(held { it.skins.isEmpty() && it.benefit != null })
        assertNull(shownDialogWith(R.id.btn_bt))
    }
}
