/*
 * Lets a call site chain onSuccess and handleFailure on one Result, each returning the same Result
 * unchanged.
 */
package com.jallenia.base.net

import com.jallenia.base.util.ToastUtil

/**
 * 成功时执行 block，返回自身以便链式调用。inline，block 中可调用挂起函数
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        block(data)
    }
    return this
}

/**
 * 默认失败处理：服务器失败提示其 msg，网络异常提示网络错误
 */
fun <T> Result<T>.handleFailure(): Result<T> {
    // Success shows nothing; only Fail and Error produce a toast.
    when (this) {
        is Result.Fail -> ToastUtil.showShort(msg)
        is Result.Error -> ToastUtil.showShort("网络出现点问题")
        is Result.Success -> {}
    }
    return this
}
