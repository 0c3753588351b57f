/*
 * Wraps the WeChat Open SDK. Each instance creates an IWXAPI and registers it with one app ID.
 * shareImage then sends an image message to a chat or to Moments, and sendAuthRequest starts a
 * user-info login, both through api.sendReq.
 */
package com.jallenia.lotskin.util

import android.content.Context
import android.graphics.Bitmap

import com.jallenia.base.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

class ShareHelper(val context: Context) {

    /**
     * The final true turns on signature checking of the installed WeChat app.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)

    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances; it is set once an auth request
         * has been sent.
         */
        private var isAuthRequested = false // 授权状态标志
    }

    private fun bitmapToPngBytes(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    fun shareImage(bitmap: Bitmap?, tag: String, shareToTimeline: Boolean) {
        // A missing or recycled bitmap returns without sending anything.
        if (bitmap == null || bitmap.isRecycled) return
        val imageObject = WXImageObject(bitmap)
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        // The thumbnail is stretched to 150x150 whatever the source's shape; e.g. a 1080x1920
        // image becomes 150x150 before it is PNG-encoded.
        val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        message.thumbData = bitmapToPngBytes(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = tag
        req.message = message
        // true sends to Moments (the timeline), false to a single chat.
        req.scene = if (shareToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /*
    * 发起授权
    * */
    fun sendAuthRequest(state: String) {
        // The request goes out only when WeChat is installed; otherwise a toast is shown and the
        // flag stays unchanged.
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req().apply {
                // This scope asks for the user's profile info. The state value is returned with
                // the response, so it can be checked against this request.
                scope = "snsapi_userinfo"
                this.state = state // 保存状态参数
            }
            api.sendReq(req)
            isAuthRequested = true // 记录授权已发起
        } else {
            ToastUtil.showShort("您尚未安装微信")
        }
    }

}
