// Stand-in for the Tencent IM SDK's V2TIMElem: the content of a message. Files of file-like elements stay
// where the sender had them; a "download" copies that file to the asked path.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMElem {

    public static class V2ProgressInfo {

        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** Copies the sender's file to path and reports on the main thread. */
    static void download(String source, String path, V2TIMDownloadCallback callback) {
        File from = source == null ? null : new File(source);
        if (from == null || !from.isFile()) {
            V2TIMManager.post(() -> callback.onError(6011, "file not found"));
            return;
        }
        try {
            File to = new File(path);
            if (to.getParentFile() != null) to.getParentFile().mkdirs();
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            V2TIMManager.post(() -> callback.onError(6011, String.valueOf(e.getMessage())));
            return;
        }
        long size = from.length();
        // Progress is reported once, at the full size, just before success, while the SDK reports
        // it step by step as the download goes.
        V2TIMManager.post(() -> {
            callback.onProgress(new V2ProgressInfo(size, size));
            callback.onSuccess();
        });
    }
}
