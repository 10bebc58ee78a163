/*
 * Runs network calls from a coroutine scope and reports each outcome through callbacks on the main
 * dispatcher. Each launch function checks connectivity first, then runs the suspend request inside
 * runCatching. Thrown errors become a ResultThrowable for failBlock. A returned response goes to
 * the resultData extension for its type, which chooses success or failure from that type's own
 * status field. The shorter launch variants drop the message argument and delegate to the message
 * variants. The two nullable resultData overloads at the end read data synchronously and return
 * null for every non-success case.
 */
package com.lordator.sino.http.scope

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.BusinessUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/*------------------------------------------------接口访问成功-----------------------------------------------------*/
fun <T> BaseHealthResponse<T>.resultData(
    block: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
) {
    L.d("launchTag", "code:$detailedStatus,data:$data")
    // Only detailedStatus 1 counts as success. The cast to T is unchecked because T is erased, so
    // it cannot fail here even when data is null.
    if (detailedStatus == 1) {
        block(detailedMessage, data as T)
    } else {
        failBlock(ResultThrowable(detailedStatus, detailedMessage))
    }
}

fun <T> BaseChronicResponse<T>.resultData(
    block: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
) {
    L.d("launchTag", "code:$statusCode,data:$entity")
    // Chronic responses use 200 as their success value, not the 1 used by the health and base
    // responses.
    if (statusCode == 200) {
        block(message, this.entity as T)
    } else {
        failBlock(ResultThrowable(this.statusCode, message))
    }
}

fun <T> BaseVerificationResponse<T>.resultData(
    block: (String, T?) -> Unit, failBlock: (ResultThrowable) -> Unit,
) {
    // Both 0 and 1 are success. Data is passed as T? without a cast, so null data reaches the
    // callback as null. A null message becomes "" on success but is passed to ResultThrowable
    // unchanged on failure.
    if (this.code == 0 || this.code == 1) {
        block(message ?: "", data)
    } else {
        failBlock(ResultThrowable(code, message))
    }
}
fun <T> BaseResponse<T>.resultData(
    block: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
) {
    L.d("launchTag", "code:$code,data:$data")
    // Code 1 is success. Codes 2 and 4 fail with an empty message and also run session handling.
    // Every other code fails with the server's msg.
    when (code) {
        1 -> {
            block(msg ?: "", data as T)
        }
        2, 4 -> {
            failBlock(ResultThrowable(code, ""))
            // Codes 2 and 4 report to failBlock with an empty message before any logout handling;
            // if BusinessUtils.isLogin is already set, the handling is skipped, so several
            // concurrent 2/4 responses trigger it only once.
            if (BusinessUtils.isLogin) {
                return
            }
            BusinessUtils.isLogin = true
            // Code 2 while Utils.isLogin() is true does nothing beyond setting the flag. Code 4
            // shows a localized toast and calls logoutVersion(). Code 2 while not logged in calls
            // logoutVersion(false).
            if (code == 2 && Utils.isLogin()) {
            } else if (code == 4) {
                L.d("onNextTag", "conde:$code")
                val strId =
                    if (LocaleUtils.isEnConfig()) R.string.string_apt_New_download_en else R.string.string_apt_New_download
                // msg is reassigned on the response object itself, so the localized text replaces
                // the server's msg for anyone still holding this response.
                msg = MyApp.getContext().getString(strId)
                ToastUtils.showToast(msg, 1)
                BusinessUtils.logoutVersion()
            } else {
                BusinessUtils.logoutVersion(false)
            }
        }
        else -> failBlock(ResultThrowable(code, msg))
    }
}

/*-------------------------------------------请求开启-----------------------------------------------------*/
fun <T> CoroutineScope.launchHealthMessageUI(
    block: suspend () -> BaseHealthResponse<T>,
    successBlock: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launch(Dispatchers.Main) {
    // The connectivity check runs before block, so when offline no request is started. failBlock
    // gets the error string for the current locale.
    if (!Utils.isNetConnected()) {
        val errorMsg = MyApp.getContext()
            .getString(if (LocaleUtils.isEnConfig()) R.string.intent_english_err else R.string.intent_chinese_err)
        failBlock(ResultThrowable(errorMsg))
        return@launch
    }
    /**
     * 请求的block(网络请求操作)
     */
    val responseResult = runCatching { block() }
        .onFailure {
            L.d("errTag", "it:$it")
            // An HttpException keeps its HTTP status code and message. A cancellation reports
            // nothing, so a cancelled job calls neither callback. Any other throwable is reported
            // with the intent_chinese_err string.
            if (it is HttpException) {
                failBlock(ResultThrowable(it.code(), it.message))
            } else if (it !is CancellationException) {
                val errorMsg = MyApp.getContext()
                    .getString(R.string.intent_chinese_err)
                failBlock(ResultThrowable(errorMsg))
            }
        }.getOrNull()
    // The result is null only when block threw, and that case was already handled above. A
    // returned response therefore reaches exactly one of the resultData branches.
    responseResult?.let {
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }
}

/**
 * Wraps successBlock so the server message is discarded and only the body is passed on.
 */
fun <T> CoroutineScope.launchHealthUI(
    block: suspend () -> BaseHealthResponse<T>,
    successBlock: (body: T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launchHealthMessageUI(block, { _, it -> successBlock(it) }, failBlock)

fun <T> CoroutineScope.launchChronicMessageUI(
    block: suspend () -> BaseChronicResponse<T>,
    successBlock: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launch(Dispatchers.Main) {
    // Same flow as launchHealthMessageUI, but the response is judged by
    // BaseChronicResponse.resultData, where status 200 means success.
    if (!Utils.isNetConnected()) {
        val errorMsg = MyApp.getContext()
            .getString(if (LocaleUtils.isEnConfig()) R.string.intent_english_err else R.string.intent_chinese_err)
        failBlock(ResultThrowable(errorMsg))
        return@launch
    }
    /**
     * 请求的block(网络请求操作)
     */
    val responseResult = runCatching { block() }
        .onFailure {
            L.d("errTag", "it:$it")
            if (it is HttpException) {
                failBlock(ResultThrowable(it.code(), it.message))
            } else if (it !is CancellationException) {
                val errorMsg = MyApp.getContext()
                    .getString(R.string.intent_chinese_err)
                failBlock(ResultThrowable(errorMsg))
            }
        }.getOrNull()
    responseResult?.let {
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }
}

fun <T> CoroutineScope.launchChronicUI(
    block: suspend () -> BaseChronicResponse<T>,
    successBlock: (body: T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launchChronicMessageUI(block, { _, it -> successBlock(it) }, failBlock)

fun <T> CoroutineScope.launchMessageUI(
    block: suspend () -> BaseResponse<T>,
    successBlock: (String, T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launch(Dispatchers.Main) {
    // Same flow again, but BaseResponse.resultData may also start session handling for codes 2 and
    // 4 after failBlock has run.
    if (!Utils.isNetConnected()) {
        val errorMsg = MyApp.getContext()
            .getString(if (LocaleUtils.isEnConfig()) R.string.intent_english_err else R.string.intent_chinese_err)
        failBlock(ResultThrowable(errorMsg))
        return@launch
    }
    /**
     * 请求的block(网络请求操作)
     */
    val responseResult = runCatching { block() }
        .onFailure {
            L.d("发生错误了", "it:${it.message}")
            if (it is HttpException) {
                failBlock(ResultThrowable(it.code(), it.message))
            } else if (it !is CancellationException) {
                val errorMsg = MyApp.getContext()
                    .getString(R.string.intent_chinese_err)
                failBlock(ResultThrowable(errorMsg))
            }
        }.getOrNull()
    responseResult?.let {
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }
}


/**
 * Same flow for verification responses. Here both 0 and 1 succeed, and successBlock may receive
 * null data.
 */
fun <T> CoroutineScope.launchMessageVerificationUI(
    block: suspend () -> BaseVerificationResponse<T>,
    successBlock: (String, T?) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launch(Dispatchers.Main) {
    if (!Utils.isNetConnected()) {
        val errorMsg = MyApp.getContext()
            .getString(if (LocaleUtils.isEnConfig()) R.string.intent_english_err else R.string.intent_chinese_err)
        failBlock(ResultThrowable(errorMsg))
        return@launch
    }
    /**
     * 请求的block(网络请求操作)
     */
    val responseResult = runCatching { block() }
        .onFailure {
            L.d("发生错误了", "it:${it.message}")
            if (it is HttpException) {
                failBlock(ResultThrowable(it.code(), it.message))
            } else if (it !is CancellationException) {
                val errorMsg = MyApp.getContext()
                    .getString(R.string.intent_chinese_err)
                failBlock(ResultThrowable(errorMsg))
            }
        }.getOrNull()
    responseResult?.let {
        L.d("errTag", "it:$it")
        it.resultData(successBlock, failBlock)
    }
}

/**
 * Message-less form of launchMessageUI that passes only the body to successBlock.
 */
fun <T> CoroutineScope.launchUI(
    block: suspend () -> BaseResponse<T>,
    successBlock: (body: T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launchMessageUI(block, { _, it -> successBlock(it) }, failBlock)

/**
 * Message-less form of launchMessageVerificationUI. The body passed to successBlock may be null.
 */
fun <T> CoroutineScope.launchVerificationUI(
    block: suspend () -> BaseVerificationResponse<T>,
    successBlock: (body: T?) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = launchMessageVerificationUI(block, { _, it -> successBlock(it) }, failBlock)
/*-------------------------------------------请求结束-----------------------------------------------------*/

fun <T> Response<BaseResponse<T?>>?.resultData(): T? {
    // A null Response, an unsuccessful HTTP status, or a null body all end in null without any
    // callback or toast.
    if (this == null) return null
    val body = this.body()
    if (this.isSuccessful && body != null) {
        val data = body.data
        when {
            // Code 1 with null data also falls through to null, so callers cannot tell it apart
            // from a failure.
            body.code == 1 && data != null -> {
                return data
            }
            body.code == 2 -> {
                // Code 2 toasts the server msg and logs out only when
                // PreferenceHelper.getConfigLoginType() returns true. Otherwise it just returns
                // null.
                if (PreferenceHelper.getConfigLoginType()) {
                    ToastUtils.showToast(body.msg)
                    BusinessUtils.logout()
                }
            }
        }
    }
    return null
}

/**
 * Applies the same code rules as the Response overload, but to an already-parsed body, so no HTTP
 * status is checked.
 */
fun <T> BaseResponse<T>?.resultData(): T? {
    return if (this == null) {
        null
    } else {
        val data = this.data
        when {
            this.code == 1 && data != null -> {
                data
            }
            this.code == 2 -> {
                if (PreferenceHelper.getConfigLoginType()) {
                    ToastUtils.showToast(this.msg)
                    BusinessUtils.logout()
                }
                null
            }
            else -> null
        }
    }
}
