/*
 * Drives the "mine" tab screen. initView sets up the status bar, a daily-task list and a one-image
 * banner, then wires click handlers that either open other activities or start task actions.
 * initDataObserver links the view model's LiveData to dialog, profile, task-list and login-toast
 * updates. onResume reloads daily tasks, so the list is refreshed whenever the fragment comes back
 * to the front. Share and login results come back as ShareEvent posts handled on the main thread
 * and matched by type and tag. The banner tap and the draw-card task with too few cards both
 * switch MainActivity to its first tab and trigger a redraw there.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.repository.bean.LoginInfoModel
import com.jallenia.lotskin.repository.bean.UserInfoBean
import com.jallenia.lotskin.ui.main.MainActivity
import com.jallenia.lotskin.ui.mine.activity.CardAtlasActivity
import com.jallenia.lotskin.ui.mine.activity.ExchangeRecordActivity
import com.jallenia.lotskin.ui.mine.activity.FeedbackActivity
import com.jallenia.lotskin.ui.mine.activity.ProfileActivity
import com.jallenia.lotskin.ui.mine.activity.QuestionActivity
import com.jallenia.lotskin.ui.mine.activity.SettingActivity
import com.jallenia.lotskin.ui.mine.adapter.DailyTasksAdapter
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.lotskin.ui.mine.viewmodel.MineViewModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.ShareHelper
import com.jallenia.skinwelfare.R
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment :AdBaseLazyFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Assigned in initView before bindClickListeners runs, and null until then.
     */
    private var taskAdapter: DailyTasksAdapter? = null

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun lazyLoadData() {
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
            .statusBarView(mDataBinding.statusBarView).init()

        // The adapter must exist before bindClickListeners runs at the end of initView. Otherwise
        // the ?. call there would skip registering the task-complete listener.
        mDataBinding.includeTask.rvTask.run {
            taskAdapter = DailyTasksAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            // A colour of 0 is fully transparent, so this divider only adds 16 dp of empty spacing
            // between task rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).color(0)
                    .size(DensityUtil.dp(16)).build()
            )
            adapter = taskAdapter
        }

        //初始化banner
        mDataBinding.banner
            .setAdapter(object : BannerImageAdapter<Int?>(listOf(R.drawable.mine_banner_icon)) {
                // The banner's only item is a drawable resource ID. Glide stretches it to fill the
                // view with 30-pixel rounded corners.
                override fun onBindView(
                    holder: BannerImageHolder?, data: Int?,
                    position: Int, size: Int
                ) {
                    holder?.let {
                        it.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        Glide.with(it.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .into(it.imageView)
                    }
                }
            }).setOnBannerListener { data, _ ->
                openHomeAndRefresh()
            }
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))


        //绑定点击事件
        bindClickListeners()

    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        //打开设置页面
        mDataBinding.ivSetting.setOnClickListener(::openSettings)
        mDataBinding.ivAvatar.setOnClickListener { }
        // The login label is visible only when the project config enables WeChat. Its click
        // listener is set either way.
        if (ProjectConfig.getConfig().showWechat()){
            mDataBinding.tvLogin.show()
        }else{
            mDataBinding.tvLogin.hide()
        }
        //未登录时微信登录，已登录时打开个人中心
        mDataBinding.tvLogin.setOnClickListener(::onProfileClick)
        //打开兑换记录页面
        mDataBinding.llExchangeRecord.setOnClickListener(::onExchangeRecordClick)
        //打开意见反馈页面
        mDataBinding.llFeedback.setOnClickListener(::onFeedbackClick)
        //打开卡牌图鉴页面
        mDataBinding.llCardAtlas.setOnClickListener(::onCardAtlasClick)
        //打开常见问题页面
        mDataBinding.llQuestion.setOnClickListener(::onQuestionClick)

        //任务完成监听
        taskAdapter?.setCompleteListener(object : DailyTasksAdapter.OnCompleteListener {
            // Task IDs are compared as the strings "1", "2" and "3". Any other ID, and any task
            // already marked complete, does nothing.
            override fun onComplete(tasks: DailyTasks) {
                when (tasks.id) {
                    "1" -> {
                        //看视频
                        if (!tasks.complete) {
                            //看激励视频广告
                            startRewardVideoAD({
                                mViewModel.doTaskLookVideo()
                            })
                        }
                    }

                    "2" -> {
                        //抽卡
                        if (!tasks.complete) {
                            //抽卡卡牌数量是否足够
                            val cardNum = mViewModel.userInfoLiveData.value?.card_num?.toIntOrNull() ?: 0
                            // The count comes from the last user info received. A missing or
                            // non-numeric card_num counts as 0. For example, "2" gives 2, which is
                            // below 3, so the user is sent to the home tab instead of claiming the
                            // draw.
                            if (cardNum >= 3) {
                                //在卡牌数量足够的情况下，执行"领取抽卡次数"接口的请求
                                mViewModel.doTaskDrawCard()
                            } else {
                                openHomeAndRefresh()
                            }
                        }
                    }

                    "3" -> {
                        //多多分享
                        if (!tasks.complete) {
                            // The "ShareMine" tag is matched in onEventMainThread when a type-2
                            // event arrives, and that is what reports the share task to the view
                            // model.
                            ShareHelper(requireContext())
                                .shareImage(
                                    ResourceUtil.getResDrawable(R.drawable.icon_share_image).toBitmap(),
                                    "ShareMine",
                                    false
                                )
                        }
                    }
                }
            }
        })
    }

    override fun initDataObserver() {
        mViewModel.apply {
            // Each emitted gold string is shown in a dialog through ShareManager.
            goldLiveData.observe(this@MineFragment) {
                showGoldDialog(it)
            }
            userInfoLiveData.observe(this@MineFragment) {
                updateUserInfo(it)
            }
            dailyTasksLiveData.observe(this@MineFragment) {
                updateTaskList(it)
            }
            //登录成功后
            loginInfo.observe(this@MineFragment) {
                onLoginSuccess(it)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareEvent) {
        // A type-1 event tagged "LoginMine" carries the code from the auth request sent in
        // onProfileClick. Any other type and tag pair falls through and is ignored.
        if (1 == event.type && "LoginMine" == event.tag) {
            mViewModel.loginByWeChat(event.code)
            return
        }
        if (2 == event.type && "ShareMine" == event.tag) {
            mViewModel.doTaskFriendShare()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // Tasks are reloaded on every resume, including on return from any activity opened by this
        // fragment.
        mViewModel.getDailyTasks()
    }

    /**
     * 展示金币弹窗
     */
    private fun showGoldDialog(giftGoldStr :String) {
        // This requires the host activity to be an AdBaseActivity; otherwise the cast throws.
        ShareManager.showGoldDialog(requireActivity() as AdBaseActivity<*, *>, giftGoldStr)
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(userInfo: UserInfoBean?) {
        mDataBinding.apply {
            // A null user or image URL is replaced by an empty string. The default avatar is shown
            // if the load fails.
            Glide.with(requireContext()).load(userInfo?.head_img_url?:"")
                .error(R.drawable.icon_default_avatar)
                .into(ivAvatar)

            // Login state is read at each update: a logged-in user sees their nickname, anyone
            // else sees a login prompt.
            if (UserSessionManager.isLoggedIn()){
                //已登录
                //更新用户昵称
                mDataBinding.tvLogin.text = userInfo?.nickname?:""

            }else{
                mDataBinding.tvLogin.text = "点击登录"
            }
            //更新金币数量，默认空字符串
            mDataBinding.tvGold.text = userInfo!!.gold ?: ""
            //更新唯一标识，默认空字符串
            mDataBinding.tvSerial.text = "寻心皮肤福利" + (userInfo.serial ?: "")

            // The sign state is captured when user info arrives, and the listener below is
            // replaced on every update. For example, is_sign "1" shows the already-signed toast,
            // while a null or non-numeric value becomes 0 and opens the dialog.
            val isSign =  userInfo.is_sign?.toIntOrNull()?:0
            mDataBinding.tvSign.setOnClickListener {//立即签到
                if (isSign ==0 ) { // 今日未签到
                    val fragment = SignDialog()
                    val bundle = Bundle()
                    // The dialog gets the current sign-day count, which is 0 when missing or
                    // non-numeric.
                    bundle.putInt("SignDay", userInfo.sign_day?.toIntOrNull() ?: 0)
                    fragment.arguments = bundle
                    // Tasks are reloaded after the dialog closes, so any sign-in made there shows
                    // up in the list.
                    fragment.setOnDismissCallback {
                        mViewModel.getDailyTasks()
                    }
                    fragment.show(requireActivity().supportFragmentManager, SignDialog::class.java.simpleName)
                } else { // 今日已签到
                    ToastUtil.showShort("今日已签到")
                }
            }


        }
    }

    /**
     * 设置任务列表
     */
    private fun updateTaskList(taskList: List<DailyTasks>?) {
        // A null list is passed straight to the adapter.
        taskAdapter?.setList(taskList)
    }

    /**
     * 处理登录成功事件
     *
     */
    private fun onLoginSuccess(loginInfoModel: LoginInfoModel?) {
        // Shows a toast for each login emission.
        ToastUtil.showShort("登录成功")
    }

    /**
     * 切换到首页,并触发刷新。
     * 1- 如果主框架不存在, 则不进行任何操作。
     * 2- 切换到首页
     * 3- 查找并触发首页碎片的刷新功能
     */
    private fun openHomeAndRefresh() {
        // 尝试将当前Activity转换为MainActivity实例，如果当前Activity不是MainActivity，则不执行任何操作
        val mainActivity = requireActivity() as? MainActivity ?: return

        // 触发MainActivity中的页面切换逻辑，选中第一个标签（即首页）
        mainActivity.selectTab(0)

        // 查找并触发BlindBoxFragment的刷新功能
        (mainActivity
            .supportFragmentManager
            .fragments
            .firstOrNull { fragment -> fragment::class.java == BlindBoxFragment::class.java } as? BlindBoxFragment)
            ?.let {
                // Only a fragment whose class is exactly BlindBoxFragment matches, not a subclass.
                // If none is attached, the tab still switches but nothing is redrawn.
                it.clickRedrawButton()
            }
    }

    /**
     * 打开设置页面
     */
    private fun openSettings(view: View) {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    /**
     * 处理登录或个人中心点击事件
     */
    private fun onProfileClick(view: View) {
        // Login state is checked at click time. Without a login, a WeChat auth request tagged
        // "LoginMine" is sent, and its result returns through onEventMainThread.
        if(!UserSessionManager.isLoggedIn()){
            //未登录就处理微信登录
            ShareHelper(requireContext()).sendAuthRequest("LoginMine")
        }else{
            //已登录跳转到个人中心
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }
    }

    /**
     * 处理常见问题点击事件
     */
    private fun onQuestionClick(view: View) {
        startActivity(Intent(requireContext(), QuestionActivity::class.java))
    }

    /**
     * 处理意见反馈点击事件
     */
    private fun onFeedbackClick(view: View) {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    /**
     * 处理卡牌图鉴点击事件
     */
    private fun onCardAtlasClick(view: View) {
        startActivity(Intent(requireContext(), CardAtlasActivity::class.java))
    }

    /**
     * 处理兑换记录点击事件
     */
   private fun onExchangeRecordClick(view: View) {
         startActivity(Intent(requireContext(), ExchangeRecordActivity::class.java))
    }
}
