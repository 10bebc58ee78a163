/*
 * Waits for DelayTask on the IO dispatcher, then loads home data through the view model, passing
 * the back callback along.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.chronicdisease.model.ChronicLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//先在IO线程执行DelayTask，再获取首页数据
class FirstDataLoader(
    private val model: NewChronicViewModel,
    private val back: (ChronicLogin?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until DelayTask finishes, so the data load cannot start earlier.
        withContext(Dispatchers.IO, DelayTask())
        model.getChronicFirstData(back)
    }
}
