/*
 * Opens a profile card by firing an ACTION_VIEW intent for an mqqapi URI, with the number inserted
 * as given.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object QqUtils {
    /**
     * 用 QQ 打开该号码的资料卡；没有 QQ 时 startActivity 抛出 ActivityNotFoundException，由调用方处理
     */
    fun joinQq(context: Context, qqNumber: String) {
        val uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$qqNumber&card_type=person&source=qrcode")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
