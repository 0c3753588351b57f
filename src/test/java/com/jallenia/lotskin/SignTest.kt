/*
 * Drives the daily sign-in from the mine tab. tapSign logs in a new tourist, opens tab 3 and taps
 * the sign entry once the user info has arrived, and loadedDialog waits until the SignDialog's
 * list is bound. The first test signs in and checks the gold both on the server and on screen. The
 * second changes the account while the dialog is open, so the server refuses. Every read and write
 * of the account is done while holding server.state()'s lock.
 */
package com.jallenia.lotskin

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import unnamed.MineFragment
import unnamed.SignDialog
import unnamed.UserSessionManager
import java.time.LocalDate

class SignTest : AppTest() {

    private lateinit var mine: MineFragment
    private lateinit var user: State.Account

    /** Opens the mine tab as a new tourist and taps its sign entry once the user info is shown. */
    private fun tapSign() {
        loginTourist()
        // This is the server's own account object, so later checks see the server's changes
        // without looking it up again.
        user = server.userByToken(UserSessionManager.getToken())
        mine = openTab(3)
        // The sign entry acts on the loaded user info, so the tap waits for it.
        waitUntil("user info") { mine.mViewModel.userInfoLiveData.value != null }
        mine.mDataBinding.tvSign.performClick()
    }

    /**
     * The dialog is found by its fragment tag, and null means it is not, or no longer, attached.
     */
    private fun signDialog() = mine.parentFragmentManager.findFragmentByTag("SignDialog") as SignDialog?

    /** The sign dialog once its list has loaded (the seventh day's label leaves the layout's "第7天"). */
    private fun loadedDialog(): SignDialog {
        // The label starts as the layout's placeholder text, so any other text shows the list has
        // been bound.
        waitUntil("sign list") { signDialog()?.view?.findViewById<TextView>(R.id.tv_day7)?.text?.let { it != "第7天" } == true }
        return signDialog()!!
    }

    /**
     * Reads the name label inside one of the dialog's day items.
     */
    private fun SignDialog.item(id: Int) = requireView().findViewById<View>(id).findViewById<TextView>(R.id.tv_name).text

    @Test
    fun signInGivesTheFirstDayGold() {
        tapSign()
        val dialog = loadedDialog()
        assertEquals("大量金币", dialog.item(R.id.item1))
        assertEquals("大量金币", dialog.item(R.id.item6))
        assertEquals("稀有皮肤", dialog.requireView().findViewById<TextView>(R.id.tv_day7).text)

        dialog.requireView().findViewById<View>(R.id.btn_video).performClick()
        waitUntil("gold dialog") { shownDialogWith(R.id.gold_text) != null }
        // The dialog reports 10 gold, the same amount the next lines find stored on the account.
        assertEquals("获得金币 X10", shownDialogWith(R.id.gold_text)!!.findViewById<TextView>(R.id.gold_text).text)
        synchronized(server.state()) {
            assertEquals(10, user.gold)
            assertEquals(1, user.signDay)
            assertEquals(LocalDate.now().toString(), user.signDate)
        }
        waitUntil("gold shown") { mine.mDataBinding.tvGold.text == "10" }
        // Signing dismisses the sign dialog.
        assertNull(signDialog())
    }

    @Test
    fun aSecondSignInTheSameDayIsRefused() {
        tapSign()
        val dialog = loadedDialog()
        // Signed meanwhile elsewhere: the open dialog is out of date and the server refuses.
        synchronized(server.state()) { user.signDate = LocalDate.now().toString(); user.signDay = 1 }
        dialog.requireView().findViewById<View>(R.id.btn_video).performClick()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "今日已签到" }
        // The refused sign-in adds no gold and shows no gold dialog.
        synchronized(server.state()) { assertEquals(0, user.gold) }
        assertNull(shownDialogWith(R.id.gold_text))

        // Closing refreshes the user info: the entry now refuses without opening the dialog.
        dialog.requireView().findViewById<View>(R.id.btn_close).performClick()
        waitUntil("dialog closed") { signDialog() == null }
        waitUntil("user info refreshed") { mine.mViewModel.userInfo.value?.is_sign == "1" }
        // Clears earlier toasts so the next assertion sees only the one this tap produces.
        ShadowToast.reset()
        mine.mDataBinding.tvSign.performClick()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        // Runs pending main-thread work, so a dialog the tap posted would already be attached
        // before the absence check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(signDialog())
    }
}
