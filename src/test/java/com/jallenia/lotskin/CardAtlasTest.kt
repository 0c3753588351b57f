/*
 * Checks the card atlas screen opened both ways. With no extra, it shows the default game's title
 * and one tab per owned collection. With the "id" extra, it shows that game's tabs under a generic
 * title. Counts are polled because the tabs and the grid fill in after server replies.
 */
package com.jallenia.lotskin

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jallenia.lotskin.ui.mine.activity.CardAtlasActivity
import com.jallenia.skinwelfare.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class CardAtlasTest : AppTest() {

    /** Opens the atlas as its entries do (Mine: no extra; blind boxes: the game's "id"); gives its tabs. */
    private fun open(intent: Intent): Pair<CardAtlasActivity, TabLayout> {
        val atlas = Robolectric.buildActivity(CardAtlasActivity::class.java, intent).setup().get()
        return atlas to atlas.findViewById(R.id.tab_layout)
    }

    @Test
    fun showsTheGamesOwnedCardsPerTab() {
        loginTourist()
        // Skins 7 and 4 fall in two different collections of game 1, and 520 belongs to game 2, so
        // the first screen gets exactly two tabs.
        account { it.skins.addAll(listOf(7, 4, 520)) } // 西施 (3..5), 王昭君 (6..10), and one of game 2
        val (atlas, tabs) = open(Intent(RuntimeEnvironment.getApplication(), CardAtlasActivity::class.java))
        waitUntil("tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("英雄皮肤", "西施", "王昭君"), listOf(atlas.text(R.id.tv_title)) + (0..1).map { tabs.getTabAt(it)!!.text.toString() })

        val grid = atlas.findViewById<RecyclerView>(R.id.recycler_view)
        // Three cards make up the first tab's collection, ids 3 to 5, of which only skin 4, the
        // middle card, is owned.
        waitUntil("cards") { grid.childCount == 3 }
        // Owned skin 4 shows its name; the others show the card front only.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), (0..2).map { grid.getChildAt(it).findViewById<View>(R.id.tv_name).visibility })
        assertEquals("西施-游龙清影", grid.getChildAt(1).findViewById<TextView>(R.id.tv_name).text.toString())

        val (atlas2, tabs2) = open(Intent(RuntimeEnvironment.getApplication(), CardAtlasActivity::class.java).putExtra("id", "2"))
        // Game 2 owns only skin 520, so one tab appears under the generic title.
        waitUntil("game 2 tab") { tabs2.tabCount == 1 }
        assertEquals(listOf("图鉴", "深蓝色名流"), listOf(atlas2.text(R.id.tv_title), tabs2.getTabAt(0)!!.text.toString()))
    }
}
