/*
 * Activity base that reports its status bar as not dark, keeping AdBaseActivity's other behaviour.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class LightStatusBarActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {
    override fun statusBarIsDark(): Boolean = false
}
