/*
 * Shows a list of frequently asked questions whose answers expand and collapse on tap, with a
 * contact button in the toolbar and a feedback button below the list. One adapter instance serves
 * two roles: initView attaches it to the RecyclerView, and the observer in initDataObserver
 * replaces its list whenever the view model's questions change. Tapping a row flips that model's
 * isExpand flag and rebinds only that row. Expansion state therefore lives in the list items
 * themselves, so a newly set list shows whatever isExpand values it carries.
 */
package com.jallenia.lotskin.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.R
import com.jallenia.lotskin.ui.mine.adapter.QuestionItemAdapter
import com.jallenia.lotskin.ui.mine.viewmodel.QuestionViewModel
import com.jallenia.lotskin.util.ShareManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityQuestionBinding
import unnamed.DensityUtil
import unnamed.LightStatusBarActivity
import unnamed.ThemeHelper
import unnamed.ViewVisibility

@SuppressLint("SetTextI18n")
class QuestionActivity : LightStatusBarActivity<QuestionViewModel, ActivityQuestionBinding>() {

    private val adapter: QuestionItemAdapter by lazy {
        QuestionItemAdapter()
    }
    /**
     * Dark mode always asks for the dark status bar style; otherwise the base class decides.
     */
    override fun statusBarIsDark(): Boolean {
        return if (ThemeHelper.isDarkMode()) {
            true
        } else {
            super.statusBarIsDark()
        }

    }
    override fun statusBarMarginTopView(): ConstraintLayout {
        return mDataBinding.toolbar.clTitleBar
    }
    override fun getLayoutId(): Int {
        return com.jallenia.skinwelfare.R.layout.activity_question
    }

    override fun initView() {
        mDataBinding.run {
            // 标题栏配置
            toolbar.apply {
                ivBack.setOnClickListener { onBackPressed() }
                // The back icon and title are switched to white only outside dark mode; in dark
                // mode the layout's own colors stay.
                if (!ThemeHelper.isDarkMode()) {
                    ivBack.setImageResource(R.drawable.icon_back_white)
                    tvTitle.setTextColor(Color.WHITE)
                }
                tvTitle.text = "常见问题"
                ivRight.setImageResource(com.jallenia.skinwelfare.R.drawable.icon_service)
                ViewVisibility.show(ivRight)
                ivRight.setOnClickListener { ShareManager.showContactDialog(requireContext()) }

            }
            // 内容配置
            rvQuestion.run {
                layoutManager = LinearLayoutManager(requireContext())
                // A transparent 10dp divider acts as spacing between question rows rather than as
                // a visible line.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp2px(10))
                        .build()
                )
                // Inside run, a bare adapter refers to the RecyclerView's own property, so the
                // activity's field has to be reached through the qualified this.
                this.adapter = this@QuestionActivity.adapter
                this@QuestionActivity.adapter.setOnItemClickListener { _, _, position ->
                    val item = this@QuestionActivity.adapter.data.getOrNull(position)
                    // getOrNull yields null for a position outside the current data, so such a
                    // click is ignored instead of throwing.
                    item?.apply {
                        isExpand = !isExpand
                        // Only the tapped row is rebound, and its convert call then shows or hides
                        // the answer from the flipped flag.
                        this@QuestionActivity.adapter.notifyItemChanged(position)
                    }
                }
            }
            btnFeedback.setOnClickListener {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }
        }
    }

    override fun initDataObserver() {
        // Each emission replaces the whole adapter list, including every row's expansion state.
        mViewModel.questions.observe(this) {
            adapter.setList(it)
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadQuestions()
    }



}
