package com.jallenia.base.net

/**
 * 接口请求结果
 */
sealed class Result<out T> {
    /** 成功（code == 200） */
    data class Success<out T>(val data: T) : Result<T>()

    /** 服务器返回失败（code != 200） */
    data class Fail(val code: Int, val msg: String) : Result<Nothing>()

    /** 网络或解析异常 */
    data class Error(val exception: Throwable) : Result<Nothing>()
}
