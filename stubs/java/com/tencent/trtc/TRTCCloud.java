// Stand-in for Tencent TRTC's TRTCCloud: the room calls LiveVideoActivity makes. There is no video service here:
// entering a room with complete parameters is reported entered, leaving reported left (entered or not, as the
// SDK does), and no remote user ever arrives; the local preview is a plain view in the given TXCloudVideoView.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {

    private static TRTCCloud instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;
    private boolean audioMuted;
    private boolean frontCamera = true;

    private TRTCCloud(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud(context);
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Entered when sdkAppId, userId, userSig and roomId are all given; else error -3301 (enter room failed). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final boolean complete = params != null && params.sdkAppId > 0 && params.roomId > 0
                && params.userId != null && !params.userId.isEmpty()
                && params.userSig != null && !params.userSig.isEmpty();
        final long start = System.currentTimeMillis();
        main.post(() -> {
            if (listener == null) return;
            if (complete) {
                inRoom = true;
                listener.onEnterRoom(System.currentTimeMillis() - start);
            } else {
                listener.onError(-3301, "enter room failed", null);
            }
        });
    }

    public void exitRoom() {
        inRoom = false;
        main.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        if (view != null) view.addVideoView(new View(context));
    }

    /**
     * Empty in this stub, unlike TRTC, which stops the camera preview; the plain view that
     * startLocalPreview added stays in its TXCloudVideoView.
     */
    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (view != null) view.addVideoView(new View(context));
    }

    /**
     * Also empty here, unlike TRTC, which stops showing that remote user's video.
     */
    public void stopRemoteView(String userId, int streamType) {
    }

    public void startLocalAudio(int quality) {
        audioMuted = false;
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isLocalAudioMuted() {
        return audioMuted;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
