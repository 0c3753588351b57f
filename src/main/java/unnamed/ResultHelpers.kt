/*
 * Chainable extensions over Result that run a block, or the base failure prompts, for one outcome
 * and return the receiver. mapResultSuspend instead builds a new Result: Success(3) with { it * 2
 * } becomes Success(6), while a Fail or an Error is returned as the same object.
 */
package unnamed

import com.jallenia.base.net.Result
import com.jallenia.base.net.handleFailure as baseHandleFailure
import com.jallenia.base.net.onSuccess as baseOnSuccess

/**
 * 网络结果的链式处理（接收者为 com.jallenia.base.net.Result）。
 * 成功时执行 block；失败的默认处理都交给 base 的 handleFailure（业务失败提示 msg，网络异常提示网络问题）。
 * 每个函数都返回接收者本身，便于继续链式调用。
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> = baseOnSuccess(block)

/**
 * Alias of onSuccess; both pass the block to the base onSuccess.
 */
inline fun <T> Result<T>.handleSuccess(block: (T) -> Unit): Result<T> = baseOnSuccess(block)

/**
 * Wraps the block in a lambda so that a suspending block can be passed; it still runs only on
 * success.
 */
suspend fun <T> Result<T>.onSuccessSuspend(block: suspend (T) -> Unit): Result<T> = baseOnSuccess { block(it) }

/**
 * 网络/解析异常时执行
 */
inline fun <T> Result<T>.onFailure(block: (Throwable) -> Unit): Result<T> =
    apply { if (this is Result.Error) block(exception) }

/**
 * 服务端返回业务失败（code != 200）时执行
 */
inline fun <T> Result<T>.onFail(block: (code: Int, msg: String) -> Unit): Result<T> =
    apply { if (this is Result.Fail) block(code, msg) }

/**
 * 只对网络/解析异常做默认提示
 */
fun <T> Result<T>.onFailureDefault(): Result<T> = apply { if (this is Result.Error) baseHandleFailure() }

/**
 * 只对业务失败做默认提示
 */
fun <T> Result<T>.onFailDefault(): Result<T> = apply { if (this is Result.Fail) baseHandleFailure() }

/**
 * This function and the four below are interchangeable: each applies the base handling to
 * whichever failure the receiver holds.
 */
fun <T> Result<T>.handleFailure(): Result<T> = baseHandleFailure()

fun <T> Result<T>.onErrorDefault(): Result<T> = baseHandleFailure()

fun <T> Result<T>.handleResult(): Result<T> = baseHandleFailure()

fun <T> Result<T>.handleData(): Result<T> = baseHandleFailure()

fun <T> Result<T>.checkResult(): Result<T> = baseHandleFailure()

/**
 * 成功时用 onSuccess 的返回值替换数据，失败原样传递
 */
suspend fun <T, R> Result<T>.mapResultSuspend(onSuccess: suspend (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(onSuccess(data))
    is Result.Fail -> this
    is Result.Error -> this
}

/**
 * 取出结果本身（此处结果未再嵌套，原样返回）
 */
fun <T> Result<T>.unwrapResult(): Result<T> = this
