/*
 * Binds each DrawGame to one blind box row: the title, a winners text, six skin slots and a
 * looping horizontal jackpot strip in an AutoPollRecyclerView. The three button taps go to the
 * BoxClickListener given to setBoxClickListener. The gold button forwards a tap only when
 * goldAmount is at least 150, and setting goldAmount rebinds every row so all backgrounds follow
 * it. Row 0 records its gold button's screen Y after layout. needsJackpotInit is shared by all
 * rows: a reset tap sets it, and the next jackpot rebuild clears it.
 */
package com.jallenia.lotskin.ui.blindbox.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.ui.blindbox.AutoPollRecyclerView
import com.jallenia.lotskin.ui.blindbox.RepeatLayoutManager
import com.jallenia.lotskin.ui.blindbox.viewmodel.DrawGame
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.setOnClickDelayListener
import com.jallenia.skinwelfare.R
import unnamed.LayoutBlindBoxCenterBinding

class BlindBoxCenterAdapter : BaseQuickAdapter<DrawGame, BaseDataBindingHolder<LayoutBlindBoxCenterBinding>>(
    R.layout.layout_blind_box_center
) {

    /**
     * Callbacks for the three buttons of a row; each receives the DrawGame of the row that was
     * tapped.
     */
    interface BoxClickListener {
        fun onGoldOpen(item: DrawGame)
        fun onFreeOpen(item: DrawGame)
        fun onResetGame(item: DrawGame)
    }

    /**
     * Null until setBoxClickListener is called; the safe calls below drop any taps made before
     * that.
     */
    private var boxClickListener: BoxClickListener? = null

    fun setBoxClickListener(boxClickListener: BoxClickListener) {
        this.boxClickListener = boxClickListener
    }

    /**
     * Any new value redraws every row so each gold button background matches it; the click check
     * reads the field when the tap happens, not at bind time.
     */
    var goldAmount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays 0 until position 0 has been bound and laid out; it is updated again on every later
     * bind of that position.
     */
    var goldBoxScreenY: Int = 0
        private set

    /**
     * One flag shared by all rows. After a reset, the next row bound rebuilds its jackpot list,
     * because that bind clears the flag; any other row rebuilds when its list differs.
     */
    var needsJackpotInit: Boolean = true

    override fun convert(
        holder: BaseDataBindingHolder<LayoutBlindBoxCenterBinding>,
        item: DrawGame
    ) {
        holder.setText(R.id.iv_game_title, item.gameTitle)
        // Comparing with true makes a null isShowAd count as off; this branch only ever shows the
        // icon.
        if (ProjectConfig.getConfig().isShowAd == true) {
            holder.setVisible(R.id.iv_video, true)
        }

        val goldBox = holder.getView<View>(R.id.ll_gold_open_box)
        // post defers the read until the view is laid out, so getLocationOnScreen gives a real
        // position; index 1 of the array is the Y coordinate.
        if (holder.layoutPosition == 0) {
            goldBox.post {
                val location = IntArray(2)
                goldBox.getLocationOnScreen(location)
                goldBoxScreenY = location[1]
            }
        }
        // The same 150 threshold drives the background and the click check, e.g. 149 gives bg1 and
        // ignores taps, 150 gives bg2 and forwards them.
        if (goldAmount >= 150) {
            holder.setBackgroundResource(R.id.ll_gold_open_box, R.drawable.blind_box_bt_bg2)
        } else {
            holder.setBackgroundResource(R.id.ll_gold_open_box, R.drawable.blind_box_bt_bg1)
        }
        // Listeners are set again on every bind, so a recycled view always captures the item it
        // currently shows.
        goldBox.setOnClickDelayListener {
            if (goldAmount >= 150) {
                boxClickListener?.onGoldOpen(item)
            }
        }
        holder.getView<View>(R.id.ll_free_open_box).setOnClickDelayListener {
            boxClickListener?.onFreeOpen(item)
        }
        holder.getView<View>(R.id.ll_reset_game).setOnClickDelayListener {
            // The listener is called before the flag is set, so the following bind of any row
            // rebuilds its jackpot strip.
            boxClickListener?.onResetGame(item)
            needsJackpotInit = true
        }

        //获奖弹幕-获奖者
        val tvWinners = holder.getView<TextView>(R.id.tv_winners)
        // The text is set only when it differs from what the view shows, so a rebind with the same
        // winners keeps the running text as it is.
        val sb = StringBuffer()
        // Names are joined with a fixed run of spaces, e.g. ["A", "B"] gives "A", the spaces, then
        // "B"; an empty list gives an empty string.
        item.winnerList.forEach {
            if (sb.isNotEmpty()){
                sb.append("               ")
            }
            sb.append(it)
        }
        if (tvWinners.text.toString() != sb.toString()) {
            holder.setText(R.id.tv_winners, sb.toString())
        }

        //获取对应的皮肤图片
        val skinList = item.drawSkinList
        // Only positions 0 to 5 map to iv_skin1 to iv_skin6; later entries are ignored, and slots
        // past the end of a shorter list keep whatever image they already had.
        skinList.forEachIndexed { pos, model ->
            if (model.num == "0") {
                when (pos) {
                    0 -> {
                        holder.setImageResource(
                            R.id.iv_skin1,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                    1 -> {
                        holder.setImageResource(
                            R.id.iv_skin2,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                    2 -> {
                        holder.setImageResource(
                            R.id.iv_skin3,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                    3 -> {
                        holder.setImageResource(
                            R.id.iv_skin4,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                    4 -> {
                        holder.setImageResource(
                            R.id.iv_skin5,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                    5 -> {
                        holder.setImageResource(
                            R.id.iv_skin6,
                            R.drawable.blind_box_skin_unopened_icon
                        )
                    }
                }
            } else {
                // A skinId that is not a whole number falls back to 1 before the registry lookup,
                // so a bad id still shows a picture.
                when (pos) {
                    0 -> {
                        holder.setImageResource(
                            R.id.iv_skin1,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }

                    1 -> {
                        holder.setImageResource(
                            R.id.iv_skin2,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }
                    2 -> {
                        holder.setImageResource(
                            R.id.iv_skin3,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }

                    3 -> {
                        holder.setImageResource(
                            R.id.iv_skin4,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }

                    4 -> {
                        holder.setImageResource(
                            R.id.iv_skin5,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }
                    5 -> {
                        holder.setImageResource(
                            R.id.iv_skin6,
                            BlindBoxSkinRegistry.findBySkinId(
                                model.skinId.toIntOrNull() ?: 1
                            )
                                .blindBoxDrawableRes
                        )
                    }
                }
            }
        }

        val recyclerView: AutoPollRecyclerView = holder.getView(R.id.recyclerView)
        // The adapter is rebuilt when it is missing, after a reset, or when the row shows another
        // list than this game's (a recycled row). The flag is cleared so later binds reuse it.
        if (recyclerView.adapter == null || needsJackpotInit ||
            (recyclerView.adapter as SkinJackpotAdapter).data != item.skinJackpotList) {
            // Each rebuild makes a fresh adapter and a fresh RepeatLayoutManager, so the strip
            // restarts from its first item.
            val adapter = SkinJackpotAdapter()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = RepeatLayoutManager(RecyclerView.HORIZONTAL)
            adapter.setList(item.skinJackpotList)
            // Polling starts 500 ms after the list is set, not at once; every rebuild posts its
            // own delayed start.
            recyclerView.postDelayed({
                recyclerView.scheduleNextPoll()
            }, 500)
            needsJackpotInit = false
        }
    }
}
