/*
 * Checks MainActivity's bottom tabs: there are four labelled tabs, tab 0 shows the blind-box page,
 * and selectTab shows each page in the same container, keeping visited pages rather than
 * recreating them.
 */
package com.jallenia.lotskin

import com.google.android.material.tabs.TabLayout
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.BlindBoxFragment
import unnamed.MineFragment

class MainTabsTest : AppTest() {

    @Test
    fun tabZeroIsBlindBoxAndSelectTabSwitchesTheShownPage() {
        loginTourist()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        fun pages() = main.supportFragmentManager.fragments.filter { it.id == R.id.fl_container }
        // single() fails unless exactly one page in the container is visible, so switching must
        // hide the others.
        fun shown() = pages().single { it.isVisible }

        assertEquals(listOf("首页", "福利", "夺宝", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val home = shown()
        assertTrue(home is BlindBoxFragment)

        main.selectTab(3)
        assertEquals(3, tabs.selectedTabPosition)
        assertTrue(shown() is MineFragment)

        main.selectTab(0)
        assertSame(home, shown())
        // Home is reused, and only the two visited tabs ever got pages.
        assertEquals(2, pages().size)
    }
}
