/*
 * Wraps non-AI network calls in main-dispatcher coroutines, with the same offline check and
 * exception mapping as the AI wrapper. launchOtherAllUI passes whatever block returns straight to
 * successBlock. launchOtherUI expects a BaseOtherResponse and lets resultData decide: result 1
 * means success, and any other value fails with that code and msg. All callbacks run on the main
 * thread.
 */
package com.lordator.sino.http.scope

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.version.BaseOtherResponse
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * @Description  其他网络请求扩展方法封装
 */
fun <T> CoroutineScope.launchOtherAllUI(
    block: suspend () -> T,
    successBlock: (data: T) -> Unit,
    failBlock: (error: ResultThrowable) -> Unit
) = launch(Dispatchers.Main) {
    /**
     * 网络是否连接
     */
    if (!Utils.isNetConnected()) {
        // This check runs before block, so an offline call never starts; failBlock gets code -1
        // and a message chosen by locale.
        val message = if (LocaleUtils.isEnConfig()) {
            MyApp.context.getString(R.string.intent_english_err)
        } else {
            MyApp.context.getString(R.string.intent_chinese_err)
        }
        failBlock(ResultThrowable(message))
        return@launch
    }
    runCatching {
        block()
    }.onSuccess {
        successBlock(it)
    }.onFailure {
        L.d("errTag", "it:$it")
        when (it) {
            is HttpException -> {
                // Keeps the HTTP status, for example 404, as the code, with the exception's
                // message as the text.
                failBlock(ResultThrowable(it.code(), it.message))
            }

            is CancellationException -> {}
            else -> {
                // Any other exception gets code -1 and the intent_chinese_err string, whatever the
                // locale.
                failBlock(ResultThrowable(MyApp.context.getString(R.string.intent_chinese_err)))
            }
        }
    }
}

/**
 * @Description   其他网络请求扩展方法封装
 */
fun <T> CoroutineScope.launchOtherUI(
    block: suspend () -> BaseOtherResponse<T>,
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
    runCatching {
        block()
    }.onSuccess { it ->
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }.onFailure {
        L.d("errTag", "it:$it")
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

fun <T> BaseOtherResponse<T>.resultData(
    block: (data: T) -> Unit,
    failBlock: (error: ResultThrowable) -> Unit
) {
    L.d("launchTag", "code:${result},data:${data}")
    // Example: result 0 with msg set calls failBlock(ResultThrowable(0, msg)) and skips block;
    // only result 1 reaches block.
    if (result != 1) {
        failBlock(
            ResultThrowable(
                result,
                msg
            )
        )
        return
    }
    block(data as T)
}
