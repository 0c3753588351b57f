/*
 * Covers screens that need little setup. Feedback is submitted with a contact and stored on the
 * server. The FAQ list expands and collapses its first item and shows the contact dialog. The
 * exchange-record screen shows its title, and the web screen loads the URL it was given. Finally,
 * 21 activities in the nirvana packages each show their own name. Each test builds its activity
 * with Robolectric and reads views by id, and Activity.text turns a TextView's text into a String
 * for comparison.
 */
package com.jallenia.lotskin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.lotskin.ui.mine.activity.ExchangeRecordActivity
import com.jallenia.lotskin.ui.mine.activity.FeedbackActivity
import com.jallenia.lotskin.ui.mine.activity.QuestionActivity
import com.jallenia.lotskin.ui.web.WebViewActivity
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserSessionManager

class SimpleScreensTest : AppTest() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun feedbackIsSubmittedWithContact() {
        loginTourist()
        val userId = UserSessionManager.getUserId()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.et_content).setText("想要更多皮肤")
        feedback.findViewById<EditText>(R.id.et_contact).setText("wx123")
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting opens a confirm dialog, and its right button sends the feedback.
        latestDialog().view<View>(R.id.btn_right).performClick()
        // The screen finishes only after the server accepts the feedback.
        waitUntil("feedback closed") { feedback.isFinishing }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        synchronized(server.state()) {
            // single fails if this user has no stored feedback or more than one, so a duplicate
            // submission also fails the test.
            val held = server.state().feedback.single { it.userId == userId }
            assertEquals(listOf("想要更多皮肤", "wx123"), listOf(held.content, held.contact))
        }
    }

    @Test
    fun questionsExpandCollapseAndShowContact() {
        val questions = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val list = questions.findViewById<RecyclerView>(R.id.rv_question)
        waitUntil("questions") { list.childCount > 0 }
        // Only rows on screen are children, so the adapter's count of 7 checks the whole list.
        assertEquals(7, list.adapter!!.itemCount)
        fun content() = list.getChildAt(0).findViewById<View>(R.id.fl_content).visibility
        // Items start collapsed, with the content INVISIBLE, so it still takes up layout space.
        assertEquals(View.INVISIBLE, content())
        list.getChildAt(0).performClick()
        waitUntil("expanded") { content() == View.VISIBLE }
        list.getChildAt(0).performClick()
        waitUntil("collapsed") { content() == View.INVISIBLE }

        // The toolbar's right icon opens the contact dialog.
        questions.findViewById<View>(R.id.iv_right).performClick()
        assertEquals("官方客服QQ：123456789", latestDialog().view<TextView>(R.id.tv_qq).text.toString())
        latestDialog().view<View>(R.id.btn_ok).performClick()
        // The OK button dismisses the dialog.
        assertTrue(!latestDialog().isShowing)
    }

    @Test
    fun exchangeRecordShowsItsTitle() {
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java).setup().get()
        assertEquals("兑换记录", records.text(R.id.tv_title))
    }

    @Test
    fun webPageLoadsTheGivenUrl() {
        // Robolectric's WebView does not fetch the page; its shadow records the last URL passed to
        // it.
        val url = server.baseUrl() + "page"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is the first child of ll_adpage.
        val page = web.findViewById<ViewGroup>(R.id.ll_adpage).getChildAt(0) as WebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.settings.mixedContentMode)
    }

    @Test
    fun nirvanaActivitiesShowTheirLayouts() {
        // Each package maps to three class stems, and flatMap expands them to 7 × 3 = 21 fully
        // qualified activity names.
        val names = mapOf(
            "tpceqo14" to "Geptsc2 Sibloa0 Svkiyb1", "vgfjag6" to "Jmssac2 Lprqob1 Tdrbya0",
            "xdayaz25" to "Wnjoib1 Xycbna0 Yfwbkc2", "xghxhn13" to "Kpzdka0 Lgdkcc2 Zjollb1",
            "xrrlcr17" to "Ihlsfa0 Tgxboc2 Wtqdqb1", "xwiaat19" to "Cmstnc2 Rykmdb1 Sikpva0",
            "yynalc2" to "Llnpva0 Pwafkc2 Ykydjb1",
        ).flatMap { (pkg, classes) -> classes.split(" ").map { "com.jallenia.lotskin.nirvana.$pkg.${it}Activity" } }
        assertEquals(21, names.size)
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            // The first view in each activity's root shows its simple class name, for example
            // "Geptsc2Activity".
            assertEquals(name.substringAfterLast('.'), (root.getChildAt(0) as TextView).text.toString())
        }
    }
}
