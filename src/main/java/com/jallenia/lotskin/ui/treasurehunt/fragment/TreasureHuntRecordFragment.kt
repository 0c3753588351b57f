/*
 * Shows the user's treasure-hunt records in a vertical list and opens TreasureHuntActivity for the
 * tapped record. lazyLoadData asks the view model for the list, and the records LiveData feeds
 * each new list into the adapter, replacing whatever was shown.
 */
package com.jallenia.lotskin.ui.treasurehunt.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.lotskin.ui.treasurehunt.activity.TreasureHuntActivity
import com.jallenia.lotskin.ui.treasurehunt.adapter.TreasureHuntRecordAdapter
import com.jallenia.lotskin.ui.treasurehunt.viewmodel.TreasureHuntRecordViewModel
import com.jallenia.skinwelfare.R
import unnamed.FragmentTreasureHuntRecordBinding

/**
 * 夺宝记录：点击一场进入夺宝详情
 */
class TreasureHuntRecordFragment :
    AdBaseLazyFragment<TreasureHuntRecordViewModel, FragmentTreasureHuntRecordBinding>() {

    private val recordAdapter = TreasureHuntRecordAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_treasure_hunt_record

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = recordAdapter
        // The position is looked up with getOrNull, so a tap whose position no longer exists in
        // the data does nothing instead of throwing. A null id or skin image is passed as an
        // empty-string extra.
        recordAdapter.setOnItemClickListener { _, _, position ->
            recordAdapter.data.getOrNull(position)?.let { record ->
                startActivity(
                    Intent(requireContext(), TreasureHuntActivity::class.java)
                        .putExtra("id", record.bean.id ?: "")
                        .putExtra("image", record.bean.skin?.image ?: "")
                )
            }
        }
    }

    override fun initDataObserver() {
        // Observed with the fragment itself as the lifecycle owner. setList swaps in the whole
        // list, so an empty list clears the rows.
        mViewModel.records.observe(this) {
            recordAdapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        mViewModel.doGetRecordList()
    }

    companion object {
        fun newInstance(): TreasureHuntRecordFragment {
            return TreasureHuntRecordFragment()
        }
    }
}
