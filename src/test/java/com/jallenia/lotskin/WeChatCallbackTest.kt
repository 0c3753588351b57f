/*
 * Plays WeChat's side by calling onResp directly on the entry activities, and records each
 * ShareEvent they post through EventBus as "type errCode code tag". The test instance registers
 * before each test and unregisters after it, so no events carry over between tests. Every entry
 * activity must finish after handling a response.
 */
package com.jallenia.lotskin

import com.jallenia.lotskin.wxapi.WXEntryActivity
import com.jallenia.lotskin.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import unnamed.ShareEvent

/** WeChat's part is played here: it hands the entry activities their responses (tags no screen listens for). */
class WeChatCallbackTest : AppTest() {

    private val events = mutableListOf<String>()

    @Subscribe
    fun onShare(event: ShareEvent) {
        // Fields are joined by single spaces, so an empty field leaves a double space, as in the
        // share and pay entries.
        events += "${event.type} ${event.errCode} ${event.code} ${event.tag}"
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    @Test
    fun entryPostsLoginCodeAndShareResult() {
        val login = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A login response posts type 1, carrying the code and using state as the tag.
        login.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = "LoginTest" })
        assertTrue(login.isFinishing)
        val share = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A cancelled share posts type 2 with errCode -2 and the transaction as the tag.
        share.onResp(SendMessageToWX.Resp().apply { errCode = -2; transaction = "ShareTest" })
        assertTrue(share.isFinishing)
        assertEquals(listOf("1 0 wx-code LoginTest", "2 -2  ShareTest"), events)
    }

    @Test
    fun payEntryPostsOnlyASuccessfulPayment() {
        // The cancelled payment runs first and posts nothing, so only errCode 0 yields the type-3
        // event and the toast.
        for (err in listOf(-2, 0)) {
            val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            pay.onResp(PayResp().apply { errCode = err })
            assertTrue(pay.isFinishing)
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("3 0  "), events)
    }
}
