/*
 * Scope-first forms of the coroutine launch helpers. Each function forwards its request block and
 * callbacks to the CoroutineScope extension of the same name and returns that Job, so the caller
 * can cancel the request. There is one forwarder per response wrapper type: BaseResponse,
 * BaseChronicResponse, BaseHealthResponse, BaseVerificationResponse, BaseAiResponse and
 * BaseOtherResponse. The call inside each body has a receiver, so it resolves to the extension and
 * never back to the top-level function.
 */
package com.lordator.sino.http.scope

import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.bean.version.BaseOtherResponse
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.base.BaseVerificationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*------------------------------------请求开启（作用域作为第一个参数）-----------------------------------------*/
fun <T> launchUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchUI(block, onResult, onError)

/**
 * Unlike launchUI, the success callback here also receives a String alongside the data.
 */
fun <T> launchMessageUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseResponse<T>,
    onResult: (String, T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchMessageUI(block, onResult, onError)

fun <T> launchChronicUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseChronicResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchChronicUI(block, onResult, onError)

fun <T> launchChronicMessageUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseChronicResponse<T>,
    onResult: (String, T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchChronicMessageUI(block, onResult, onError)

fun <T> launchHealthUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseHealthResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchHealthUI(block, onResult, onError)

/**
 * The success callback takes T?, so it can be handed null.
 */
fun <T> launchVerificationUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseVerificationResponse<T>,
    onResult: (T?) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchVerificationUI(block, onResult, onError)

fun <T> launchAiUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseAiResponse<T>,
    onResult: (T) -> Unit, onError: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchAiUI(block, onResult, onError)

/**
 * These callbacks are named successBlock and failBlock, but they are passed on in the same
 * positions as in the other forwarders.
 */
fun <T> launchOtherUI(
    viewModelScope: CoroutineScope, block: suspend () -> BaseOtherResponse<T>,
    successBlock: (T) -> Unit, failBlock: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchOtherUI(block, successBlock, failBlock)
