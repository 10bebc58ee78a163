// Stand-in for the Tencent IM SDK's V2TIMFileElem: a file (path, name, size) of a file message.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

public class V2TIMFileElem extends V2TIMElem {

    private final String path;
    private final String fileName;
    private final int fileSize;
    private final String uuid = UUID.randomUUID().toString();

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
        this.fileSize = path == null ? 0 : (int) new File(path).length();
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        download(this.path, path, callback);
    }
}
