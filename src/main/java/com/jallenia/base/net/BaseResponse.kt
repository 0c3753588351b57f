package com.jallenia.base.net

/**
 * 服务器统一返回格式 {"code","msg","data"}，code 为 200 表示成功
 */
class BaseResponse<out T>(val code: Int, val msg: String?, val data: T?)
