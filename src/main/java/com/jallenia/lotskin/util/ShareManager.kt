/*
 * Builds, shows and returns the app's modal dialogs: rewards, gold, tips, two-button choices,
 * rules, daily tasks, customer contact, open/close, a card flip, and the permission and privacy
 * consent flow. Every dialog uses R.style.NewADDialogStyle, cannot be cancelled by back or outside
 * taps, and is stretched to full screen in its show listener, so it closes only through its own
 * buttons or views. Most dialogs that take an AdBaseActivity hand their adContainer to
 * activity.adStartFeed; the two consent dialogs do this only for non-VIP users. The consent
 * dialogs and the private confirm dialog reopen each other, and the isAgreement flag bounds that
 * loop. The card flip runs as a chain: spinAnimator progress starts playCardFlipStep, which pairs
 * createTiltAnimation and createSpinAnimation for three rounds.
 */
package com.jallenia.lotskin.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.ui.main.AgreementAdapter
import com.jallenia.lotskin.ui.main.AgreementModel
import com.jallenia.lotskin.ui.mine.adapter.DailyTasksAdapter
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.lotskin.ui.web.WebViewActivity
import com.jallenia.skinwelfare.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AgreementConfirmBinding
import unnamed.CardFlipDialogBinding
import unnamed.CloseDialogBinding
import unnamed.ContactDialogBinding
import unnamed.DailyTasksDialogBinding
import unnamed.DensityUtil
import unnamed.GoldDialogBinding
import unnamed.LoginManager
import unnamed.OpenCloseDialogBinding
import unnamed.PermissionDialogBinding
import unnamed.PrivacyDialogBinding
import unnamed.QqUtils
import unnamed.ResourceUtil
import unnamed.Rotate3dAnimation
import unnamed.RewardDialogBinding
import unnamed.RuleDialogBinding
import unnamed.TipDialogBinding
import unnamed.TwoButtonDialogBinding
import unnamed.appendSpannable
import unnamed.buildSpannable

/**
 * A stateless object with no fields, so each call builds a fresh Dialog and binding and returns
 * it, and the caller owns dismissal. SetTextI18n is suppressed because several texts are built by
 * string concatenation or templates.
 */
@SuppressLint("SetTextI18n")
object ShareManager {

    /**
     * Shows a reward dialog with a title, icon, tip text and one action button. btOnClick defaults
     * to a no-op, so with the default the button only closes the dialog.
     */
    fun showRewardDialog(
        activity: AdBaseActivity<*, *>,
        title: String,
        icon: Int,
        tipText: String,
        btText: String,
        showBadge: Boolean = false,
        btOnClick: () -> Unit = {}
    ): Dialog {
        // The window is resized to MATCH_PARENT in the show listener, after the window exists.
        // Cancelling is turned off, so neither the back key nor an outside tap closes it, and only
        // btnClose or btnBt can.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = RewardDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // The callback runs before dismiss. btnClose closes without calling it, so closing means
        // the reward action is not taken.
        binding.btnBt.setOnClickListener {
            btOnClick.invoke()
            dialog.dismiss()
        }
        binding.titleText.text = title
        binding.iconImage.setImageResource(icon)
        binding.btText.text = btText
        binding.tipText.text = tipText
        // The badge is only ever made visible here. With showBadge false it keeps whatever
        // visibility the layout gives it.
        if (showBadge) {
            binding.badgeView.visibility = View.VISIBLE
        }
        // The feed is requested after setContentView has attached the binding and before show.
        activity.adStartFeed(binding.adContainer)
        dialog.show()
        return dialog
    }

    /**
     * 显示奖励弹窗，不显示角标
     */
    fun showRewardDialogWithDefaults(
        activity: AdBaseActivity<*, *>,
        title: String,
        @DrawableRes icon: Int,
        text: String,
        btText: String,
        btOnClick: () -> Unit = {}
    ): Dialog = showRewardDialog(activity, title, icon, text, btText, btOnClick = btOnClick)

    /**
     * 显示金币弹窗
     */
    fun showGoldDialog(activity: AdBaseActivity<*, *>, gold: String): Dialog {

        // Shows the gold amount with close and OK buttons. Both buttons only dismiss, and no
        // callback is reported to the caller.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = GoldDialogBinding.inflate(LayoutInflater.from(activity))
        // The amount is appended as given, so gold "50" gives "获得金币 X50". No parsing or formatting
        // is done, and an empty string leaves "获得金币 X".
        binding.goldText.text = "获得金币 X$gold"
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        activity.adStartFeed(binding.adContainer)
        dialog.show()
        return dialog
    }

    /**
     * 显示卡片翻转对话框
     */
    fun showCardFlipDialog(
        context: Context,
        @DrawableRes cardIcon: Int
    ): Dialog {

        // Plays a card flip that reveals cardIcon and then closes itself 500 ms after the last
        // step. It takes a plain Context and requests no ad.
        val dialog = Dialog(context, R.style.NewADDialogStyle).also {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val dataBinding = CardFlipDialogBinding.inflate(LayoutInflater.from(context))
        // spinAnimator reports progress on every frame. Once its fraction reaches 0.76, the
        // three-step flip starts on cardImage.
        dataBinding.spinAnimator.addUpdateListener {
            val fraction = it.animatedFraction
            // The animation == null check keeps later frames from starting another flip once the
            // first tilt is attached to cardImage. Without it, each frame past 0.76 would restart
            // the chain.
            if (fraction >= 0.76f && dataBinding.cardImage.animation == null) {
                playCardFlipStep(dataBinding.cardImage, cardIcon, 1) {
                    // The chain runs three tilt-and-spin rounds of 250 ms + 250 ms each, which is
                    // about 1.5 s. With this 500 ms delay, the dialog closes about 2 s after the
                    // 0.76 mark.
                    dataBinding.cardImage.postDelayed({ dialog.dismiss() }, 500)
                }
            }
        }
        dialog.setContentView(dataBinding.root)
        // The spinner starts only once the dialog is shown and the window is full size, so
        // cardImage has its laid-out width and height by the time the pivot is computed.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dataBinding.spinAnimator.start()
        }
        dialog.show()
        return dialog
    }

    /**
     * 显示提示对话框
     */
    fun showTipDialog(activity: AdBaseActivity<*, *>, icon: Int, tipText: String): Dialog {

        // Shows an icon and text with only a close button. There is no action callback.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = TipDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.iconImage.setImageResource(icon)
        binding.tipText.text = tipText
        activity.adStartFeed(binding.adContainer)
        dialog.show()
        return dialog
    }

    /**
     * 显示双按钮弹窗
     */
    fun showTwoButtonDialog(
        activity: AdBaseActivity<*, *>,
        title: String,
        icon: Int,
        tipText: String,
        leftBtText: String,
        rightBtText: String,
        leftBtOnClick: () -> Unit = {},
        rightBtOnClick: () -> Unit = {}
    ): Dialog {

        // Shows a titled dialog with two labelled actions. Each action button runs its callback
        // and then dismisses.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = TwoButtonDialogBinding.inflate(LayoutInflater.from(activity))
        binding.titleText.text = title
        binding.iconImage.setImageResource(icon)
        binding.tipText.text = tipText
        binding.btnLeft.text = leftBtText
        binding.btnRight.text = rightBtText
        binding.btnLeft.setOnClickListener {
            leftBtOnClick.invoke()
            dialog.dismiss()
        }
        binding.btnRight.setOnClickListener {
            rightBtOnClick.invoke()
            dialog.dismiss()
        }
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // Tapping the background view or btnClose dismisses without running either callback. This
        // acts like an outside tap even though setCanceledOnTouchOutside is false.
        binding.bgView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        activity.adStartFeed(binding.adContainer)
        dialog.show()
        return dialog
    }

    /**
     * 显示左右按钮弹窗
     */
    fun showSplitDialog(
        activity: AdBaseActivity<*, *>,
        title: String,
        @DrawableRes icon: Int,
        text: String,
        leftBtText: String,
        rightBtText: String,
        leftBtOnClick: () -> Unit = {},
        rightBtOnClick: () -> Unit = {}
    ): Dialog = showTwoButtonDialog(
        activity, title, icon, text, leftBtText, rightBtText, leftBtOnClick, rightBtOnClick
    )

    /**
     * 显示用户协议弹窗
     */
    fun showPermissionAgreementDialog(
        activity: AdBaseActivity<*, *>,
        businessId: String,
        isAgreement: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        // Shows the permission explanation with an agree button and an exit button. Agreeing runs
        // onAllowClick after a short delay. What exiting does depends on isAgreement, described at
        // the exit listener.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val binding = PermissionDialogBinding.inflate(activity.layoutInflater).apply {

            // With an empty businessId, the greeting keeps the text from the layout.
            if (businessId.isNotEmpty()) {
                greetingText.text = "亲爱的用户($businessId)："
            }
            introText.text =
                "我们依据最新的法律,向您说明示例应用APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"

            noteText.text =
                "示例应用软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"

            // Nested scrolling is turned off so the list scrolls with the dialog content. The
            // divider has color 0, which is fully transparent, so it only adds 8 dp of spacing
            // between items.
            permissionList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity.requireContext())
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(activity.requireContext())
                        .size(DensityUtil.dp2px(8))
                        .color(0)
                        .build()
                )

            }
            val adapter = AgreementAdapter()
            permissionList.setAdapter(adapter)

            // The adapter shows these four entries in insertion order: browse mode, storage,
            // camera, then device state.
            val list = ArrayList<AgreementModel>()
            AgreementModel(
                R.drawable.icon_permission_phone,
                "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
            ).let {
                list.add(it)
            }

            AgreementModel(
                R.drawable.icon_permission_strorage,
                "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
            ).let {
                list.add(it)
            }
            AgreementModel(
                R.drawable.icon_permission_camera,
                "读取摄像头是用于头像设置，实现android软件功能。"
            ).let {
                list.add(it)
            }


            AgreementModel(
                R.drawable.icon_permission_phone_state,
                "读取设备信息是为了对用户进行标识区分。"
            ).let {
                list.add(it)
            }

            adapter.setList(list)
            // The text is built from four spans, and only the two bracketed titles are colored and
            // clickable. Each title opens WebViewActivity with a "url" extra whose aliasCode query
            // value is AppInfo.channel.
            policyLink.text = buildSpannable {
                appendSpannable("查看完整版")
                appendSpannable("《服务协议》") {
                    color(ResourceUtil.getColor(R.color.colorTheme))
                    onClick {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                        activity.startActivity(intent)
                    }
                }
                appendSpannable("和")
                appendSpannable("《隐私协议》") {
                    color(ResourceUtil.getColor(R.color.colorTheme))
                    onClick {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                        activity.startActivity(intent)
                    }
                }

            }
            // Clickable spans respond to taps only with LinkMovementMethod set. The transparent
            // highlight stops the pressed span from being tinted.
            policyLink.movementMethod = LinkMovementMethod.getInstance()
            policyLink.highlightColor = Color.TRANSPARENT
            agreeButton.setOnClickListener {
                // 先勾选复选框，稍后再继续
                checkBox.setChecked(true, true)
                // The checkbox is checked with its animation first, and the 700 ms delay lets that
                // show before the callback runs and the dialog closes. The listener is dropped, so
                // a second tap inside those 700 ms schedules nothing more.
                agreeButton.setOnClickListener(null)
                checkBox.postDelayed({
                    onAllowClick.invoke()
                    dialog.dismiss()
                }, 700)
            }
            // Tapping the checkbox follows the agree path through performClick, so both controls
            // share the single-shot listener.
            checkBox.setOnClickListener {
                agreeButton.performClick()
            }
            exitButton.setOnClickListener {
                // If the user declines while isAgreement is true, the confirm dialog gets one
                // more chance. It reopens this dialog with isAgreement false, so a second decline
                // finishes the activity instead of looping.
                if (isAgreement) {
                    dialog.dismiss()
                    showAgreementConfirmDialog(activity, businessId, onAllowClick)
                } else {
                    activity.finish()
                }
                dialog.dismiss()
            }
            // When isAgreement is false the exit button finishes the activity, so its label is
            // changed to 退出 to match.
            if (!isAgreement) {
                exitButton.text = "退出"
            }
            // VIP users get no feed ad in this dialog.
            if (!LoginManager.state.isVip()) {
                activity.adStartFeed(adContainer)
            }
        }
        dialog.setContentView(binding.root)
        // The full-screen resize is registered after setContentView, but it still takes effect
        // because it runs on show.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.show()
        return dialog
    }

    /**
     * 显示协议确认弹窗
     */
    private fun showAgreementConfirmDialog(
        activity: AdBaseActivity<*, *>,
        businessId: String,
        onAllowClick: () -> Unit
    ): Dialog {

        // Second chance shown when a user exits the consent dialog while isAgreement is true. It
        // is reached only from the exit buttons of the two consent dialogs.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val binding = AgreementConfirmBinding.inflate(activity.layoutInflater).apply {
            contentText.text = "您需要同意本隐私政策才能继续使用示例应用"
            // Confirming grants consent immediately, without the checkbox or delay of the
            // permission dialog.
            btnConfirm.setOnClickListener {
                onAllowClick.invoke()
                dialog.dismiss()
            }

            btnAgree.setOnClickListener {
                // This reopens the permission dialog with isAgreement false, so its exit button
                // reads 退出 and finishes the activity.
                showPermissionAgreementDialog(activity, businessId, false, onAllowClick)
                dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.show()
        return dialog
    }


    /**
     * 显示每日任务弹窗
     */
    fun showDailyTasksDialog(
        topMargin: Int,
        list: List<DailyTasks>,
        context: Context,
        completeTask: (DailyTasks) -> Unit
    ): Dialog {

        // Lists daily tasks and closes as soon as one is completed.
        val dialog = Dialog(context, R.style.NewADDialogStyle).also {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = DailyTasksDialogBinding.inflate(LayoutInflater.from(context)).apply {
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
            // The content is moved up by topMargin pixels. For example, topMargin 120 gives
            // translationY -120, and 0 leaves it in place.
            contentLayout.translationY = -topMargin.toFloat()
            val rv = listLayout.recyclerView
            val adapter = DailyTasksAdapter()
            rv.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .color(0)
                        .size(DensityUtil.dp2px(16))
                        .build()
                )
                setAdapter(adapter)
            }
            adapter.setList(list)
            // The caller's completeTask receives the tapped task before the dialog dismisses. Only
            // one task can be completed per showing.
            adapter.setCompleteListener(object : DailyTasksAdapter.OnCompleteListener {
                override fun onComplete(tasks: DailyTasks) {
                    completeTask.invoke(tasks)
                    dialog.dismiss()
                }
            })
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.show()
        return dialog
    }


    /**
     * 显示关闭弹窗
     */
    fun showCloseDialog(
        context: Context,
        closeCallBack: () -> Unit
    ): Dialog {

        // A dialog whose single button runs closeCallBack and then dismisses. There is no other
        // way to close it.
        val dialog = Dialog(context, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = CloseDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            closeCallBack.invoke()
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * 显示规则弹窗
     */
    fun showRuleDialog(
        activity: AdBaseActivity<*, *>,
        rule: String
    ): Dialog {

        // Shows the rule text with an OK button that only dismisses. The ad feed is requested on
        // every call.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val binding = RuleDialogBinding.inflate(LayoutInflater.from(activity))
        binding.ruleText.text = rule
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        activity.adStartFeed(binding.adContainer)
        dialog.show()
        return dialog
    }


    /**
     * 显示客服弹窗
     */
    fun showContactDialog(
        context: Context
    ): Dialog {

        // Shows the customer-service QQ number with a button that tries to open a chat.
        val dialog = Dialog(context, R.style.NewADDialogStyle).also {
            it.setOnShowListener { _ ->
                it.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }

        val binding = ContactDialogBinding.inflate(LayoutInflater.from(context))
        // The dialog is dismissed before the launch is tried, so it is already gone if the toast
        // appears.
        binding.btnCopyQq.setOnClickListener {
            val qqNumber = "123456789"
            // 打开QQ并聊天
            dialog.dismiss()
            // Both launch calls share this try. If joinQq throws, the chat intent is skipped. An
            // ActivityNotFoundException from startActivity is also caught, and either case shows
            // the install prompt.
            try {
                QqUtils.joinQq(context, qqNumber)
                val mqqwpa = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mqqwpa)))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShort("请检查是否安装QQ")
            }
        }
        binding.tvQq.text = "官方客服QQ：" + "123456789"

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        // Any tap on the root view closes the dialog, just as btnOk does.
        binding.root.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /**
     * 显示隐私协议弹窗
     * @param activity：传入Activity
     */
    fun showPrivacyAgreementDialog(
        activity: AdBaseActivity<*, *>,
        businessId: String,
        isAgreement: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        // Consent dialog with the same texts and permission list as showPermissionAgreementDialog.
        // Here, agreeing requires the checkbox to be ticked first.
        val dialog = Dialog(activity, R.style.NewADDialogStyle).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val binding = PrivacyDialogBinding.inflate(activity.layoutInflater).apply {

            if (businessId.isNotEmpty()) {
                greetingText.text = "亲爱的用户($businessId)："
            }

            introText.text =
                "我们依据最新的法律,向您说明示例应用APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"

            noteText.text =
                "示例应用软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"

            permissionList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity.requireContext())
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(activity.requireContext())
                        .size(DensityUtil.dp2px(8))
                        .color(0)
                        .build()
                )

            }
            val adapter = AgreementAdapter()
            permissionList.setAdapter(adapter)

            val list = ArrayList<AgreementModel>()
            AgreementModel(
                R.drawable.icon_permission_phone,
                "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
            ).let {
                list.add(it)
            }

            AgreementModel(
                R.drawable.icon_permission_strorage,
                "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
            ).let {
                list.add(it)
            }
            AgreementModel(
                R.drawable.icon_permission_camera,
                "读取摄像头是用于头像设置，实现android软件功能。"
            ).let {
                list.add(it)
            }


            AgreementModel(
                R.drawable.icon_permission_phone_state,
                "读取设备信息是为了对用户进行标识区分。"
            ).let {
                list.add(it)
            }

            adapter.setList(list)

            // Tapping the leading "阅读并同意" span flips the checkbox, so the sentence itself acts as
            // the checkbox label.
            policyLink.text = buildSpannable {
                appendSpannable("阅读并同意") {
                    onClick {
                        checkBox.setChecked(!checkBox.isChecked, true) //手动取反

                    }
                }
                appendSpannable("《用户协议》") {
                    color(ResourceUtil.getColor(R.color.colorTheme))
                    onClick {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                        activity.startActivity(intent)
                    }
                }
                appendSpannable("和")
                appendSpannable("《隐私协议》") {
                    color(ResourceUtil.getColor(R.color.colorTheme))
                    onClick {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                        activity.startActivity(intent)
                    }
                }

            }
            policyLink.movementMethod = LinkMovementMethod.getInstance()
            policyLink.highlightColor = Color.TRANSPARENT
            // This listener is not removed, so each tap while checked calls onAllowClick again
            // until the dismiss takes effect. While unchecked, it only shows a toast.
            agreeButton.setOnClickListener {
                if (checkBox.isChecked) {
                    onAllowClick.invoke()
                    dialog.dismiss()
                } else {
                    ToastUtil.showShort("请先阅读并同意协议")
                }
            }
            // For users who are not logged in, exiting behaves as in the permission dialog: the
            // confirm dialog when isAgreement is true, otherwise finishing the activity.
            exitButton.setOnClickListener {
                // A logged-in user who declines always leaves the activity, whatever isAgreement
                // says.
                if (LoginManager.state.isLoggedIn()) {
                    activity.finish()
                } else {
                    if (isAgreement) {
                        dialog.dismiss()
                        showAgreementConfirmDialog(activity, businessId, onAllowClick)
                    } else {
                        activity.finish()
                    }
                }
                dialog.dismiss()
            }
            // After the confirm dialog reopens this flow with isAgreement false, the exit label
            // reads 退出 to match finishing the activity.
            if (!isAgreement) {
                exitButton.text = "退出"
            }
            if (!LoginManager.state.isVip()) {
                activity.adStartFeed(adContainer)
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.show()
        return dialog
    }

    /**
     * 显示打开/关闭弹窗
     */
    fun showOpenCloseDialog(
        context: Context,
        floatMargin: Int,
        close: () -> Unit,
        open: () -> Unit
    ): Dialog {
        // Shows a dialog whose floating view is lined up with a screen position given by
        // floatMargin. The close button runs close and then dismisses.
        val dialog = Dialog(context, R.style.NewADDialogStyle).apply {
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val binding = OpenCloseDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            close.invoke()
            dialog.dismiss()
        }
        // The open button runs open but does not dismiss, so the dialog stays up until btnClose is
        // tapped.
        binding.openButton.setOnClickListener {
            open.invoke()
        }
        // post delays the measurement until the view is attached, so getLocationOnScreen reports
        // the button's real position. For example, floatMargin 400, a button at y 900 and a
        // dp2px(10) of 30 give targetY -530, which moves floatingView up 530 px.
        binding.openButton.post {
            val loc = IntArray(2)
            binding.openButton.getLocationOnScreen(loc)
            val targetY = floatMargin - loc[1] - DensityUtil.dp2px(10)

            binding.floatingView.translationY = targetY.toFloat()
        }

        dialog.show()
        return dialog
    }


    /**
     * Builds the first half of one flip round with Rotate3dAnimation, using angles 0f to 90f and
     * the view's center as pivot. onEnd receives the view when the animation ends. The pivot is
     * read from width and height at creation, so the view must already be laid out, or the pivot
     * falls at 0,0.
     */
    private fun createTiltAnimation(view: View, onEnd: (View) -> Unit): Animation {
        val centerX = view.width / 2.0f  // 旋转中心点 X 坐标
        val centerY = view.height / 2.0f  // 旋转中心点 Y 坐标
        val tiltAnimation = Rotate3dAnimation(
            view.context,
            0f,
            90f,
            centerX,
            centerY,
            0f,
            true
        )
        // fillAfter keeps the final frame after the animation ends, so the card stays at that
        // angle until the next animation starts.
        tiltAnimation.duration = 250L
        tiltAnimation.fillAfter = true
        tiltAnimation.interpolator = LinearInterpolator()
        tiltAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEnd.invoke(view)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        return tiltAnimation
    }

    /**
     * Builds the second half of a round, with angles 270f to 360f, using the same 250 ms linear
     * timing and end callback as the tilt.
     */
    private fun createSpinAnimation(view: View, onEnd: (View) -> Unit): Animation {
        val centerX = view.width / 2.0f  // 旋转中心点 X 坐标
        val centerY = view.height / 2.0f  // 旋转中心点 Y 坐标
        val straightenAnimation = Rotate3dAnimation(
            view.context,
            270f,
            360f,
            centerX,
            centerY,
            0f,
            true
        )
        straightenAnimation.duration = 250L
        straightenAnimation.fillAfter = true
        straightenAnimation.interpolator = LinearInterpolator()
        straightenAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEnd.invoke(view)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        return straightenAnimation
    }

    /**
     * Plays one tilt-then-spin round and recurses with currentStep + 1 until step 3 ends, then
     * calls onComplete. It must start at a step of 3 or below. Any higher value never equals 3, so
     * the recursion would not stop.
     */
    private fun playCardFlipStep(
        image: AppCompatImageView,
        @DrawableRes icon: Int,
        currentStep: Int,
        onComplete: () -> Unit
    ) {
        // Steps 1 and 2 switch to the card front, and only step 3 switches to icon. Starting at 1,
        // the card shows the front for two rounds and reveals icon at the end of the third tilt.
        val cardIcon = if (currentStep == 1 || currentStep == 2) R.drawable.icon_card_atlas_card_front else icon
        // Each round resets the background to the front before tilting, so every round starts from
        // the same face.
        image.setBackgroundResource(R.drawable.icon_card_atlas_card_front)
        val tiltAnimation = createTiltAnimation(image) {
            image.setBackgroundResource(cardIcon)
            val straightenAnimation = createSpinAnimation(image) {
                // onComplete fires only after step 3's spin ends, which in showCardFlipDialog
                // schedules the 500 ms dismiss.
                if (3 == currentStep) {
                    onComplete.invoke()
                } else {
                    playCardFlipStep(image, icon, currentStep + 1, onComplete)
                }
            }
            image.startAnimation(straightenAnimation)
        }
        image.startAnimation(tiltAnimation)
    }
}
