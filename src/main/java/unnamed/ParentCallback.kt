/*
 * One-method callback interface; each implementer decides how to react to notifyChanged.
 */
package unnamed

/**
 * 福利子页面通知父页面（WelfareFragment）：奖励已选择、领取或更换，需要重新加载并切换子页面
 */
interface ParentCallback {
    fun notifyChanged()
}
