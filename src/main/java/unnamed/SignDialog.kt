/*
 * Shows a seven-day sign-in panel as a centered dialog and lets the user claim the current day's
 * reward after a rewarded video. onCreateView reads the day count from the arguments and inflates
 * the layout. onViewCreated then fetches the reward list and fills six grid cells plus a larger
 * seventh cell; only after that fetch succeeds does it wire the video button and the observer on
 * rewardLiveData. Setting rewardLiveData leads to the sign-in request, a skin or gold dialog for
 * the entry at index signDay, and dismissal, after which the callback from setOnDismissCallback
 * runs.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.repository.bean.SignListBean
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * description 签到对话框
 */
class SignDialog : DialogFragment() {
    /**
     * Number of days already signed, read from the "SignDay" argument in onCreateView. Reading it
     * before then throws IllegalStateException, because Delegates.notNull has no initial value. It
     * decides which cells are marked done and which list entry onRewardChanged claims.
     */
    private var signDay: Int by Delegates.notNull()

    /**
     * Set through setOnDismissCallback and invoked after every dismissal, whether from the close
     * button, a successful sign-in or the system.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Inflated in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSignBinding

    /**
     * Set to true from the lambda passed to startRewardVideoAD; the observer registered in
     * onViewCreated turns each change into a sign-in request.
     */
    private val rewardLiveData = MutableLiveData<Boolean>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key yield 0.
        signDay = arguments?.getInt("SignDay") ?: 0
        // A count of 7 means a full week is done, so it wraps to 0: no cell is marked and
        // onRewardChanged claims the first entry again. For example, 3 stays 3, which marks
        // indices 0 to 2 and claims index 3.
        if (7 == signDay) {
            signDay = 0
        }
        binding = DialogSignBinding.inflate(LayoutInflater.from(requireContext()))
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        // With ads turned off in the project config only the video image is hidden; the video
        // button still gets its listener later.
        if (!ProjectConfig.config.isShowAd) {
            binding.ivVideo.hide()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has finished its own dismissal handling.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Cells, the observer and the button listener are set up only when the list request
            // succeeds. On failure handleFailure takes over and the video button gets no listener.
            NetRepository().doGetSignList().mapResultSuspend { signListBean ->
                signListBean.list?.take(7)?.forEachIndexed { index, bean ->
                    val type = bean.type?.toIntOrNull() ?: 2
                    // A missing or non-numeric type falls back to 2 and a missing skin id falls
                    // back to 1. As a result, a cell shows the gold reward unless its type parses
                    // to exactly 1.
                    val skinId = bean.image?.toIntOrNull() ?: 1
                    val skinEntity = BlindBoxSkinRegistry.findBySkinId(skinId)
                    // Only the first seven entries are used. Indices 0 to 5 fill item1 to item6,
                    // and index 6 fills the separate day-seven views. Type 1 shows the skin's
                    // jackpot image with the rare-skin label, and any other type shows the gold
                    // icon.
                    when (index) {
                        0 -> {
                            if (1 == type) {
                                binding.item1.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item1.ivIcon)
                            } else {
                                binding.item1.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item1.ivIcon)
                            }
                            // A cell is marked done when its zero-based index is below signDay.
                            // With signDay 2 this holds for indices 0 and 1 only.
                            if (signDay > index) {
                                binding.item1.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_1)
                            }
                        }
                        1 -> {
                            if (1 == type) {
                                binding.item2.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item2.ivIcon)
                            } else {
                                binding.item2.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item2.ivIcon)
                            }
                            if (signDay > index) {
                                binding.item2.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_2)
                            }
                        }
                        2 -> {
                            if (1 == type) {
                                binding.item3.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item3.ivIcon)
                            } else {
                                binding.item3.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item3.ivIcon)
                            }
                            if (signDay > index) {
                                binding.item3.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_3)
                            }
                        }
                        3 -> {
                            if (1 == type) {
                                binding.item4.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item4.ivIcon)
                            } else {
                                binding.item4.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item4.ivIcon)
                            }
                            if (signDay > index) {
                                binding.item4.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_4)
                            }
                        }
                        4 -> {
                            if (1 == type) {
                                binding.item5.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item5.ivIcon)
                            } else {
                                binding.item5.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item5.ivIcon)
                            }
                            if (signDay > index) {
                                binding.item5.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_5)
                            }
                        }
                        5 -> {
                            if (1 == type) {
                                binding.item6.tvName.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.item6.ivIcon)
                            } else {
                                binding.item6.tvName.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .centerCrop()
                                    .into(binding.item6.ivIcon)
                            }
                            if (signDay > index) {
                                binding.item6.bgChecked.setBackgroundResource(R.drawable.icon_sign_day_6)
                            }
                        }
                        // Unlike the other cells, the seventh gets no checked background from
                        // signDay, and its gold image is loaded without centerCrop.
                        6 -> {
                            if (1 == type) {
                                binding.tvDay7.text = "稀有皮肤"
                                Glide.with(requireContext())
                                    .load(skinEntity.jackpotDrawableRes)
                                    .centerCrop()
                                    .into(binding.ivDay7)
                            } else {
                                binding.tvDay7.text = "大量金币"
                                Glide.with(requireContext())
                                    .load(R.drawable.icon_sign_gold)
                                    .into(binding.ivDay7)
                            }
                        }
                    }
                }
                // The dialog itself is the lifecycle owner, so the callback runs only while the
                // dialog is at least started. The fetched list is passed along so the claimed
                // entry can be looked up later.
                rewardLiveData.observe(this@SignDialog) {
                    onRewardChanged(signListBean, it)
                }
                // The video button only responds once the list has loaded.
                binding.btnVideo.setOnClickListener { onRewardClick(it) }
            }.handleFailure()
        }
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed and mShownByMe fields to the
     * values the standard show sets, then adds the fragment itself. If either field cannot be
     * found or set, the exception is printed and the transaction still runs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the host has saved its state. The trade-off is that this add may be lost if that
        // state is restored.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setOnDismissCallback(block: () -> Unit) {
        onDismissCallback = block
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Sends the sign-in request and, on success, takes the entry at index signDay: signDay counts
     * completed days, so that entry is the day being claimed. Type "1" shows a reward dialog with
     * the skin's image and name, and type "2" shows a gold dialog. A missing entry or any other
     * type, including null, shows nothing. The dialog is dismissed after any successful request;
     * on failure handleFailure runs and the dialog stays open.
     */
    private fun onRewardChanged(signListBean: SignListBean, value: Boolean) {
        lifecycleScope.launch {
            NetRepository().doSignIn().mapResultSuspend {
                signListBean.list?.getOrNull(signDay)?.also {
                    val skinId = it.image?.toIntOrNull() ?: 1
                    val skinEntity = BlindBoxSkinRegistry.findBySkinId(skinId)
                    if ("1" == it.type) {
                        // requireActivity throws IllegalStateException if the dialog is no longer
                        // attached when the request returns.
                        ShareManager.showRewardDialogWithDefaults(
                            requireActivity() as AdBaseActivity<*, *>,
                            "恭喜获得",
                            skinEntity.jackpotDrawableRes,
                            skinEntity.name,
                            "确定"
                        ) {

                        }
                    } else if ("2" == it.type) {
                        // A missing gold amount is passed as an empty string.
                        ShareManager.showGoldDialog(requireActivity() as AdBaseActivity<*, *>, it.gold ?: "")
                    }
                }
                dismiss()
            }.handleFailure()
        }
    }

    /**
     * The host is cast to AdBaseActivity, so showing this dialog from any other activity throws
     * ClassCastException here. The lambda sets rewardLiveData through value, which LiveData
     * requires to happen on the main thread.
     */
    private fun onRewardClick(view: View) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD({
            rewardLiveData.value = true
        })
    }
}
