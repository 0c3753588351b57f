/*
 * Wraps one suspending server call into the three-way Result so callers never handle raw
 * exceptions: code 200 becomes Success, any other code becomes Fail, and a thrown exception
 * becomes Error.
 */
package com.jallenia.base.base

import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import kotlinx.coroutines.CancellationException

/**
 * 仓库基类。接口形式，实现类无需调用构造函数
 */
interface BaseRepository {

    /**
     * 执行请求并转换为 [Result]：code 200 为成功（data 为空时给 Unit），其他 code 为失败，异常为错误
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeResponse(call: suspend () -> BaseResponse<T>): Result<T> {
        return try {
            val response = call()
            if (response.code == 200) {
                Result.Success((response.data ?: Unit) as T)
            } else {
                Result.Fail(response.code, response.msg ?: "")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still ends the caller instead of turning into an
            // Error.
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
