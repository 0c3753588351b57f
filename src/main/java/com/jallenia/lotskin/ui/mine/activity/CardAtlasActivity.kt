/*
 * Shows skin collections as a tabbed pager, either for one id passed in the launching intent or
 * for a game the user picks from a list. The id read in initVar decides the path in loadData. With
 * no id, the view model loads games, and the games observer shows the first game's name and
 * requests its skin list. With an id, the skin list is requested directly. Each skin list emission
 * rebuilds the pager adapter and tab mediator, so the mediator field holds only the latest pairing
 * and is detached before replacement and on destroy.
 */
package com.jallenia.lotskin.ui.mine.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.lotskin.ui.mine.viewmodel.CardAtlasViewModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.skinwelfare.R
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.ActivityMineSkinBinding
import unnamed.CardPages
import unnamed.LightStatusBarActivity
import unnamed.OptionPicker
import unnamed.ViewShowUtils

/***
 * 图鉴
 */
class CardAtlasActivity : LightStatusBarActivity<CardAtlasViewModel, ActivityMineSkinBinding>() {

    /**
     * Assigned only when a skin list arrives, so both places that detach it check isInitialized
     * first.
     */
    private lateinit var mediator: TabLayoutMediator

    /**
     * Empty when the intent has no "id" extra; that empty value selects the game-list path in
     * loadData and leaves the title to the games observer.
     */
    private lateinit var id: String

    override fun initVar() {
        super.initVar()
        id = intent.getStringExtra("id").orEmpty()
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 指定了图鉴时使用固定标题
        if (id.isNotEmpty()) {
            mDataBinding.tvTitle.text = "图鉴"
            ViewShowUtils.applyFixedTitle(mDataBinding.tvTitle)
        }

        mDataBinding.ruleView.setOnClickListener {
            ShareManager.showRuleDialog(
                activity = this,
                rule = "活动规则：\n1、每日可使用免费开启、金币开的两种方式，获得皮肤和点亮图鉴\n2、集满单个图鉴内的所有皮肤，即可免费领取该图鉴内其中三款皮肤\n3、通过开图鉴、大转盘、集卡和打卡兑换等方式，都可获得皮肤"
            )
        }
    }

    override fun initDataObserver() {
        // With an empty game list the title is blank and loadMySkinList receives an empty id.
        mViewModel.games.observe(this) { games ->
            val game = games.firstOrNull()

            mDataBinding.tvTitle.text = game?.name.orEmpty()
            mViewModel.loadMySkinList(games.firstOrNull()?.id.orEmpty())

            // The listener is replaced on each games emission; names are added in the same order
            // as games, so the picker index selects the matching game id.
            mDataBinding.tvTitle.setOnClickListener {
                val gameNameList = arrayListOf<String>()
                games.forEach {
                    gameNameList.add(it.name.orEmpty())
                }
                OptionPicker
                    .Builder(requireContext())
                    .setItems(gameNameList)
                    .setOnSelect {
                        mDataBinding.tvTitle.text = gameNameList[it]
                        mViewModel.loadMySkinList(games[it].id.orEmpty())
                    }
                    .show()
            }
        }

        mViewModel.skinLists.observe(this) { skins ->
            // 销毁旧的 Mediator
            if (::mediator.isInitialized) {
                mediator.detach()
                mDataBinding.viewPager.adapter = null
            }
            mDataBinding.viewPager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return CardPages.create(position)
                }

                // One page per inner list; an empty skin list leaves the pager and tabs empty.
                override fun getItemCount(): Int = skins.size
            }
            // The adapter is set before attach, which needs one. A tab's label is the first skin's
            // name up to the first "-", e.g. "Alpha-Red" gives "Alpha"; an empty inner list gives
            // a blank tab.
            mediator = TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
                val skinBean = skins[position].firstOrNull()
                tab.text = skinBean?.name?.split("-")?.firstOrNull().orEmpty()
            }.apply { attach() }
        }
    }

    override fun loadData() {
        super.loadData()

        if (id.isEmpty()) {
            mViewModel.loadGames()
        } else {
            mViewModel.loadMySkinList(id)
        }
    }

    /**
     * Detaching and clearing the adapter before super.onDestroy drops the pager's link to the
     * adapter built on this activity's fragment manager and lifecycle.
     */
    override fun onDestroy() {
        if (::mediator.isInitialized) {
            mediator.detach()
        }
        mDataBinding.viewPager.adapter = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_skin

    override fun statusBarMarginTopView(): ConstraintLayout = mDataBinding.clTitleBar

    override fun enterLoadInterstitialAd(): Boolean = true

}
