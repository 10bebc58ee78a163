/*
 * Adds the given pictures at index 0 of the image adapter, then refreshes the list;
 * PictureListLoader calls it from a Dispatchers.Main coroutine.
 */
package com.lordator.sino.ui.ai.activity

import com.lordator.sino.bean.chat.PictureResultBean

/**
 * 在主线程将新图片插入列表并刷新UI的协程任务
 */
class PictureListInserter(
    private val activity: AIActivity,
    private val pictures: List<PictureResultBean>
) {
    fun run() {
        activity.viewModel.aiImageAdapter.addItemData(0, pictures)
        activity.refreshImageList()
    }
}
