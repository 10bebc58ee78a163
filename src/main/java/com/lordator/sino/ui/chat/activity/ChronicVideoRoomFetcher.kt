package com.lordator.sino.ui.chat.activity

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.http.RetrofitFac

/**
 * 进入直播间前取视频房间的用户与密钥
 */
suspend fun ChronicVideoRoomFetcher(): BaseResponse<VideoRoomBean> = RetrofitFac.iData.getVideoRoomData()
