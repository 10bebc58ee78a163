// Stand-in for the Tencent IM SDK's V2TIMSoundElem: a voice recording (path, seconds) of a sound message.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMSoundElem extends V2TIMElem {

    private final String path;
    private final int duration;
    private final String uuid = UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(this.path, path, callback);
    }
}
