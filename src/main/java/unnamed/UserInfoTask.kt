/*
 * Runs one step of the start chain from the user's sign-in flag: a signed user passes straight to
 * chainHandler, while an unsigned one gets SignDialog seeded with their sign-day count, and the
 * chain resumes only from the dialog's dismiss callback, after daily tasks are reloaded.
 */
package unnamed

import android.os.Bundle
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.lotskin.repository.bean.UserInfoBean
import com.jallenia.lotskin.ui.blindbox.viewmodel.BlindBoxFragmentViewModel

/**
 * 启动链：今日未签到（is_sign 为 0）时弹出签到框，关闭后刷新用户信息和任务再进入下一步；已签到直接进入下一步。
 */
class UserInfoTask(
    private val userInfo: UserInfoBean,
    private val viewModel: BlindBoxFragmentViewModel
) : Resolver {
    override fun resolve(chainHandler: ChainHandler?, activity: AdBaseActivity<*, *>, state: ChainState) {
        // A null or non-numeric is_sign parses to 0, so it is treated as not signed; for example,
        // "1" skips the dialog and "abc" shows it.
        if ((userInfo.is_sign?.toIntOrNull() ?: 0) != 0) {
            chainHandler?.handle(activity, state)
            return
        }
        val dialog = SignDialog()
        dialog.arguments = Bundle().apply { putInt("SignDay", userInfo.sign_day?.toIntOrNull() ?: 0) }
        dialog.setOnDismissCallback {
            viewModel.loadDailyTasks()
            chainHandler?.handle(activity, state)
        }
        dialog.show(activity.supportFragmentManager, SignDialog::class.java.simpleName)
    }
}
