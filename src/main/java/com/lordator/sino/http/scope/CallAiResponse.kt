/*
 * Runs an AI-assistant request on the main dispatcher and sends the outcome to one of two
 * callbacks. If the network check fails, it reports at once with a message picked by locale.
 * Otherwise block's result goes through resultData, which calls successBlock or failBlock
 * depending on isSucceeded. Thrown HTTP errors keep their status code, cancellation is silent, and
 * anything else becomes a generic message.
 */
package com.lordator.sino.http.scope

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * @Description  AI助手网络请求扩展方法封装
 */
fun <T> CoroutineScope.launchAiUI(
    block: suspend () -> BaseAiResponse<T>,
    successBlock: (data: T) -> Unit,
    failBlock: (error: ResultThrowable) -> Unit
) = launch(Dispatchers.Main) {
    /**
     * 网络是否连接
     */
    if (!Utils.isNetConnected()) {
        val message = if (LocaleUtils.isEnConfig()) {
            MyApp.context.getString(R.string.intent_english_err)
        } else {
            MyApp.context.getString(R.string.intent_chinese_err)
        }
        failBlock(ResultThrowable(message))
        return@launch
    }
    // Only block() is guarded here, so an exception thrown by successBlock or failBlock inside
    // onSuccess is not caught.
    runCatching {
        block()
    }.onSuccess { it ->
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }.onFailure {
        L.d("errTag", "it:$it")
        // The cancellation branch reports nothing, so a cancelled scope never calls failBlock.
        when (it) {
            is HttpException -> {
                failBlock(ResultThrowable(it.code(), it.message))
            }

            is CancellationException -> {}
            else -> {
                failBlock(ResultThrowable(MyApp.context.getString(R.string.intent_chinese_err)))
            }
        }
    }
}

fun <T> BaseAiResponse<T>.resultData(
    block: (data: T) -> Unit,
    failBlock: (error: ResultThrowable) -> Unit
) {
    L.d("launchTag", "code:${code},data:${data}")
    if (!isSucceeded) {
        failBlock(ResultThrowable(code, message))
        return
    }
    block(data as T)
}
