// Stand-in for the X5 SDK's QbSdk: there is no X5 core here, so initX5Environment reports (on the main thread)
// that the core is set up and the views use the system WebView; no core is ever downloaded.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /**
     * The argument is ignored.
     */
    public static void setDownloadWithoutWifi(boolean allow) {
    }

    /**
     * The listener is dropped, so no download events ever arrive.
     */
    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    /** The views use the system WebView already. */
    public static void forceSysWebView() {
    }
}
