// Stand-in for the 7moor customer-service SDK's KfStartHelper, which starts the service chat. The service is
// not rebuilt: initSdkChat marks the SDK started and reports success on the main thread to the listener set
// with setAddInitSuccess; no chat screen opens.
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.IMChatManager;

public class KfStartHelper {

    public interface InitSuccessListener {
        void onInitSuccess();
    }

    private InitSuccessListener initSuccessListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public KfStartHelper(Activity activity, Context context) {
    }

    public void setAddInitSuccess(InitSuccessListener listener) {
        initSuccessListener = listener;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        IMChatManager.getInstance().setIniting(true);
        handler.post(() -> {
            if (initSuccessListener != null) initSuccessListener.onInitSuccess();
        });
    }

    /** Would ask the service for its opening hours; there is no schedule here. */
    public void getIsGoSchedule() {
    }

    public void onDestroy() {
        initSuccessListener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
