/*
 * Wraps the video-room request as a no-argument suspend function: invoking it calls
 * getVideoRoomData2 and returns that response unchanged.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.http.RetrofitFac

class FetchVideoRoomCoroutine : suspend () -> BaseResponse<VideoRoomBean> {

    override suspend operator fun invoke(): BaseResponse<VideoRoomBean> {
        return RetrofitFac.iData.getVideoRoomData2()
    }
}
