/*
 * Top-level wrappers that take the scope as their first argument. They forward call, block and
 * errorBlock unchanged to the scope's launchUI and launchChronicUI extensions and return their
 * Job.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchChronicUI
import com.lordator.sino.http.scope.launchUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The launch calls under the names call / block / errorBlock that MeViewModel passes. */
fun <T> launchUI(
    viewModelScope: CoroutineScope, call: suspend () -> BaseResponse<T>,
    block: (T) -> Unit, errorBlock: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchUI(call, block, errorBlock)

/**
 * Same forwarding, for endpoints that answer with BaseChronicResponse instead of BaseResponse.
 */
fun <T> launchChronicUI(
    viewModelScope: CoroutineScope, call: suspend () -> BaseChronicResponse<T>,
    block: (T) -> Unit, errorBlock: (ResultThrowable) -> Unit,
): Job = viewModelScope.launchChronicUI(call, block, errorBlock)
