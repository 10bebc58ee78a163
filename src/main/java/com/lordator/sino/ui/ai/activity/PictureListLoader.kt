/*
 * Coroutine body that builds the pictures to insert for a new path and hands them to
 * PictureListInserter on the main dispatcher through the activity's lifecycleScope.
 */
package com.lordator.sino.ui.ai.activity

import androidx.lifecycle.lifecycleScope
import com.lordator.sino.bean.chat.PictureResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 组装图片列表并切换到主线程更新UI的协程任务
 */
class PictureListLoader(
    private val activity: AIActivity,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = arrayListOf<PictureResultBean>()
        // With an empty or null adapter list the result becomes [PictureResultBean(path),
        // PictureResultBean()]; otherwise it is just [PictureResultBean(path)].
        if (activity.viewModel.aiImageAdapter.lists.isNullOrEmpty()) {
            result.add(PictureResultBean())
        }
        result.add(0, PictureResultBean(path))
        // Because it runs in lifecycleScope, the insert is cancelled if the activity's lifecycle
        // is destroyed before it runs.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            PictureListInserter(activity, result).run()
        }
    }
}
