/*
 * viewLoadShow starts false, so no spinner shows before the player reports its first state.
 */
package com.lordator.sino.ui.chat.viewModel

import androidx.lifecycle.MutableLiveData
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

/**
 * 视频播放页：viewLoadShow 为缓冲时显示的加载圈
 */
class VideoViewModel : BaseViewModel() {
    val viewLoadShow = MutableLiveData<Boolean>(false)
}
