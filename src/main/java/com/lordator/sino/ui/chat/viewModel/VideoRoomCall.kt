/*
 * Fetches video room data through getVideoRoomData2 and, unlike the other calls, returns a
 * BaseResponse rather than a BaseChronicResponse.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.http.RetrofitFac

class VideoRoomCall : suspend () -> BaseResponse<VideoRoomBean> {
    override suspend operator fun invoke(): BaseResponse<VideoRoomBean> =
        RetrofitFac.iData.getVideoRoomData2()
}
