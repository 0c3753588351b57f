/*
 * Hosts one child page for the welfare screen, chosen from the benefit LiveData. Every load,
 * whether the lazy first one or one a child triggers through notifyChanged, re-emits benefit, and
 * the observer replaces the container's child so the page follows the latest status.
 */
package unnamed

import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.skinwelfare.R

/**
 * 福利页：按福利状态放子页面，status 为 1（已选好奖励）时放领取页，否则放选择列表页。
 * 子页面选好、领取或更换奖励后调用 ParentCallback.notifyChanged()，本页重新加载并换上对应的子页面。
 */
class WelfareFragment : AdBaseLazyFragment<WelfareViewModel, FragmentWelfareBinding>(), ParentCallback {

    override fun getLayoutId(): Int = R.layout.fragment_welfare

    override fun initView() {
    }

    override fun initDataObserver() {
        // A null or non-numeric status counts as 0, so only an exact 1 selects the accept page.
        mViewModel.benefit.observe(this) { bean ->
            val page = if (1 == (bean.status?.toIntOrNull() ?: 0)) {
                WelfareAcceptFragment.newInstance()
            } else {
                WelfareListFragment.newInstance()
            }
            childFragmentManager.beginTransaction()
                .replace(mDataBinding.flContainer.id, page)
                .commit()
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadWelfareData()
    }

    override fun notifyChanged() {
        mViewModel.loadWelfareData()
    }
}

/**
 * 当前正在领取的奖励：服务端把已选的奖励放在列表最前，取第一个非空项
 */
fun <E : Any> List<E?>.pickItem(): E? = firstOrNull { it != null }
