package unnamed

/**
 * 微信回调事件（WXEntryActivity / WXPayEntryActivity 发出）。
 * type：1 登录授权，2 分享，3 支付；code：授权码（登录时不为 null）；tag：发起请求时的 state / transaction。
 */
class ShareEvent(val type: Int, val errCode: Int, val code: String, val tag: String?)

/**
 * 登录信息保存后发出
 */
class LoginSuccessEvent(val type: Int)

/**
 * 集卡选择或结束后发出，首页盲盒丢弃缓存的集卡并重新加载
 */
class BlindBoxResetEvent
