package com.lordator.sino.http.scope

import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.base.BaseVerificationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*------------------------------------请求开启（作用域作为第一个参数）-----------------------------------------*/
fun <T> launchUI(
    scope: CoroutineScope, block: suspend () -> BaseResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchUI(block, onResult, onError)

fun <T> launchMessageUI(
    scope: CoroutineScope, block: suspend () -> BaseResponse<T>,
    onResult: (String, T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchMessageUI(block, onResult, onError)

fun <T> launchChronicUI(
    scope: CoroutineScope, block: suspend () -> BaseChronicResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchChronicUI(block, onResult, onError)

fun <T> launchChronicMessageUI(
    scope: CoroutineScope, block: suspend () -> BaseChronicResponse<T>,
    onResult: (String, T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchChronicMessageUI(block, onResult, onError)

fun <T> launchHealthUI(
    scope: CoroutineScope, block: suspend () -> BaseHealthResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchHealthUI(block, onResult, onError)

fun <T> launchVerificationUI(
    scope: CoroutineScope, block: suspend () -> BaseVerificationResponse<T>,
    onResult: (T?) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchVerificationUI(block, onResult, onError)

fun <T> launchAiUI(
    scope: CoroutineScope, block: suspend () -> BaseAiResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = scope.launchAiUI(block, onResult, onError)
