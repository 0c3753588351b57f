/*
 * Walks the real splash-to-main flow and records each stage. start waits for each stage, and
 * screen prints the activity and any visible dialog, then draws both into one PNG numbered by
 * count. layoutName identifies a dialog by searching its views for a data-binding layout tag.
 * Pictures from earlier runs are deleted first, so the folder holds only this run's screens.
 */
package com.jallenia.lotskin

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.splash.SplashActivity
import com.jallenia.skinwelfare.R
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as Android would, on Robolectric: the server stand-in and skin.baseUrl come from
 * [AppTest]; SplashActivity runs its own flow, and only the agreement dialog is answered, as a
 * user would. Prints each screen reached and saves its picture under target/start/.
 * Not a test (its name escapes surefire's default includes); run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    /**
     * The path is relative to the working directory the JVM was started in.
     */
    private val outDir = File(System.getProperty("user.dir"), "target/start")
    /**
     * The count is raised before each file name is built, so pictures are numbered from 01 in the
     * order they were taken.
     */
    private var count = 0

    @Test
    fun start() {
        outDir.mkdirs()
        // listFiles returns null when the directory cannot be listed, and ?. then skips the
        // deletion.
        outDir.listFiles()?.forEach { it.delete() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("agreement dialog") { visibleDialog() != null }
        screen(splash)

        // The user ticks the check box and presses the agree button.
        val agreement = visibleDialog()!!
        agreement.findViewById<View>(R.id.check_box).performClick()
        agreement.findViewById<View>(R.id.agree_button).performClick()
        // Runs the main looper so the dismissed dialog and whatever the clicks posted appear in
        // the next picture.
        shadowOf(Looper.getMainLooper()).idle()
        screen(splash)

        // Robolectric only records started activities, so the test waits up to 20 seconds for the
        // intent the splash sends.
        waitUntil("MainActivity", 20_000) { shadowOf(splash).peekNextStartedActivity() != null }
        // The recorded intent is consumed here and its activity is built by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Waits until the pager has pages and a game title is shown, so the last picture shows
        // loaded content.
        waitUntil("blind-box games", 20_000) {
            (pager.adapter?.itemCount ?: 0) > 0 &&
                pager.findViewById<TextView>(R.id.iv_game_title)?.text?.isNotEmpty() == true
        }
        screen(main)
    }

    /**
     * Dismissed dialogs stay in ShadowDialog's list, so the test picks the last one still showing.
     */
    private fun visibleDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Prints the activity and its visible dialog (named by its layout), and saves the picture. */
    private fun screen(activity: Activity) {
        val dialog = visibleDialog()
        val name = activity.javaClass.simpleName
        val file = File(outDir, "%02d-%s.png".format(++count, name))
        println("SCREEN %02d: %s%s -> %s".format(count, name,
            dialog?.let { "  dialog: " + layoutName(it.window!!.decorView) } ?: "", file.path))

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.window?.let { window ->
            val dim = window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0
            if (dim) canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val top = window.decorView
            canvas.save()
            // Centers the dialog over the activity. At w360dp xhdpi the decor is 720 px wide, so a
            // 600 px dialog shifts right by 60.
            canvas.translate((decor.width - top.width) / 2f, (decor.height - top.height) / 2f)
            top.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The layout a dialog shows: its root carries the tag "layout/<name>_0". */
    private fun layoutName(view: View): String? {
        (view.tag as? String)?.takeIf { it.startsWith("layout/") }
            ?.let { return it.removePrefix("layout/").removeSuffix("_0") }
        // Searches depth-first, so the first tagged descendant in child order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) layoutName(view.getChildAt(i))?.let { return it }
        return null
    }
}
