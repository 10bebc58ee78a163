// Stand-in for the Tencent IM SDK's V2TIMVideoElem: a video and its snapshot picture of a video message; the
// "URLs" are the sender's file paths.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.UUID;

public class V2TIMVideoElem extends V2TIMElem {

    private final String videoPath;
    private final String snapshotPath;
    private final int duration;
    private final int snapshotWidth;
    private final int snapshotHeight;
    private final String videoUUID = UUID.randomUUID().toString();

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (snapshotPath != null) BitmapFactory.decodeFile(snapshotPath, bounds);
        snapshotWidth = Math.max(bounds.outWidth, 0);
        snapshotHeight = Math.max(bounds.outHeight, 0);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    /**
     * Both URL getters give back the sender's local paths, not the download URLs the SDK returns.
     */
    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.post(() -> callback.onSuccess(snapshotPath));
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.post(() -> callback.onSuccess(videoPath));
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(videoPath, path, callback);
    }
}
