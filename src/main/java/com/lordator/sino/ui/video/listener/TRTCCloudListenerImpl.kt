/*
 * Receives TRTC room callbacks and passes them on to LiveVideoActivity. Entering a room shows a
 * toast, and errors show their message. Leaving the room finishes the activity, and remote users
 * starting or leaving drive startVideo and stopVideo. Each call that needs the activity is skipped
 * once it is gone.
 */
package com.lordator.sino.ui.video.listener

import android.os.Bundle
import com.lordator.sino.ui.video.activity.LiveVideoActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.ToastUtils
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.WeakReference

class TRTCCloudListenerImpl(activity: LiveVideoActivity) : TRTCCloudListener() {
    /**
     * Held weakly, so the SDK listener does not keep a closed activity in memory.
     */
    var activityRef: WeakReference<LiveVideoActivity>? = WeakReference(activity)

    override fun onEnterRoom(p0: Long) {
        super.onEnterRoom(p0)
        L.d("cloudTag","onEnterRoom-p0:${p0}")
        ToastUtils.showToast("加入房间成功")
    }

    override fun onError(p0: Int, p1: String?, p2: Bundle?) {
        super.onError(p0, p1, p2)
        L.d("cloudTag","onError-p0:${p0},p1:${p1}")
        ToastUtils.showToast(p1)
        val activity = activityRef?.get()
        // Only this error code makes the activity exit the room; any other error is just shown as
        // a toast.
        if(p0 == -3301 && activity != null){
            activity.exitRoom()
        }
    }

    override fun onExitRoom(p0: Int) {
        super.onExitRoom(p0)
        activityRef?.get()?.finish()
    }

    override fun onRemoteUserLeaveRoom(p0: String?, p1: Int) {
        super.onRemoteUserLeaveRoom(p0, p1)
        activityRef?.get()?.stopVideo(p0)
    }

    override fun onUserVideoAvailable(p0: String?, p1: Boolean) {
        super.onUserVideoAvailable(p0, p1)
        L.d("cloudTag","onUserVideoAvailable-p0:${p0},p1:${p1}")
        val activity = activityRef?.get()
        // Only video becoming available is handled here; rendering stops only when the remote user
        // leaves the room.
        if(p1 && activity != null){
            activity.startVideo(p0)
        }
    }
}
