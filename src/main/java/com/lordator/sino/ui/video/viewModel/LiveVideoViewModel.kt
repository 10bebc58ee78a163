/*
 * Holds the TRTC room credentials that initId stores and enterTRTCParams packs into a TRTCParams
 * object. It also reports the appointment's video status to the server and keeps the microphone
 * on/off state in openVoiceLiveData. The -1 and null defaults stay until initId is called, so
 * enterTRTCParams should come after it.
 */
package com.lordator.sino.ui.video.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.L
import com.tencent.trtc.TRTCCloudDef

class LiveVideoViewModel : BaseViewModel() {

    /**
     * trtc视频id
     */
    var userVideoId: String? = null

    /**
     * trtc签名
     */
    var userVideoSig: String? = null

    /**
     * 房间id
     */
    var roomVideoId: Int = -1

    /**
     * 记录id
     */
    var appointmentVideoId: String? = null

    /**
     * 当前用户的sdkAppId
     */
    var userSdkAppId = -1

    /**
     * 是否打开声音
     */
    val openVoiceLiveData = MutableLiveData<Boolean>()

    /**
     * 进房间是的Params
     */
    fun enterTRTCParams(): TRTCCloudDef.TRTCParams {
        // Copies the current field values at call time; later initId calls do not change params
        // that were already built.
        var trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.sdkAppId = userSdkAppId
        trtcParams.userId = userVideoId
        trtcParams.userSig = userVideoSig
        trtcParams.roomId = roomVideoId
        return trtcParams
    }

    /**
     * 初始化id
     */
    fun initId(
        userId: String?,
        userSig: String?,
        roomId: Int,
        appointmentId: String?,
        sdkAppId: Int
    ) {
        userVideoId = userId
        L.d("conTag", "initId:$sdkAppId")
        userVideoSig = userSig
        roomVideoId = roomId
        appointmentVideoId = appointmentId
        userSdkAppId = sdkAppId
    }

    override fun initModel() {
        super.initModel()
        // The microphone starts enabled.
        openVoiceLiveData.value = true
    }



    /**
     * 更改视频就接id状态
     */
    fun sendVideo(status: Int) {
        // The first block sends the request with appointmentVideoId and status. The other two only
        // log the result or the error message, so callers get nothing back.
        viewModelScope.launchUI(
            {
                RetrofitFac.iData.getUpdatePatVedioStatus(appointmentVideoId, status)
            },{
                logSuccess(it)
            },{
                logError(it)
            }
        )
    }


    private fun logSuccess(it: Any?) {
        L.d("conTag","initId--:${it}")
    }

    private fun logError(it: ResultThrowable) {
        L.d("conTag","initId--:${it.message}" )
    }

    /**
     * 是否打开麦克风
     */
    fun voiceClick() {
        // A null value counts as on, so a toggle before initModel sets it to false.
        var value = openVoiceLiveData.value ?: true
        L.d("voiceClickTag","value:${value}")
        openVoiceLiveData.value = !value
    }

}
