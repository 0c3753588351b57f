/*
 * Fragment counterpart of the activity base. The view is inflated in onCreateView, and the
 * ViewModel and observers are set up in onViewCreated. lazyLoadData runs on the first onResume of
 * each view. The isLoaded flag ties loading to the view's lifetime, since onDestroyView clears it
 * together with the EventBus registration.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * 懒加载 Fragment 基类：DataBinding + ViewModel，首次 onResume 时调用 [lazyLoadData]。
 * 宿主 Activity 须为 [AdBaseActivity]（广告经由它）
 */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: DB

    lateinit var mViewModel: VM

    /** 本次视图是否已加载过数据 */
    private var isLoaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** 首次可见（onResume）时加载数据 */
    abstract fun lazyLoadData()

    /** 是否注册 EventBus */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle so bindings stop updating once the view is destroyed, even
        // while the fragment itself lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        val vmClass = (typeArgumentClass(javaClass, 0, BaseViewModel::class.java) ?: BaseViewModel::class.java) as Class<VM>
        // Scoped to this fragment, not to the host activity.
        mViewModel = ViewModelProvider(this)[vmClass]
        initView()
        initDataObserver()
        if (regEvent()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes of the same view skip the load; only a fresh view created after
        // onDestroyView loads again.
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        isLoaded = false
        super.onDestroyView()
    }

    /**
     * 激励视频，交给宿主 Activity
     */
    fun startRewardVideoAD(onReward: () -> Unit) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward)
    }
}
