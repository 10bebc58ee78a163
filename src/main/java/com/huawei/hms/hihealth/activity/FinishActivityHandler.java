/*
 * Handler that finishes a HealthKitTransparentActivity when it receives a message whose what is
 * 2388. Any other what value only passes through the base handleMessage.
 */
package com.huawei.hms.hihealth.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hms.health.aabr;

/**
 * 扩展 Handler 类
 * 收到结束消息时调用 HealthKitTransparentActivity 这个透明页面的finishActivity()
 */
class FinishActivityHandler extends Handler {
    final HealthKitTransparentActivity activity;

    public FinishActivityHandler(HealthKitTransparentActivity activity, Looper looper) {
        // The given Looper decides which thread handleMessage, and so finishActivity, runs on.
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        aabr.aabb("HealthKitTransparentActivity", "get finish activity message: " + msg.what);
        super.handleMessage(msg);
        if (msg.what == 2388) {
            HealthKitTransparentActivity.finishActivity(this.activity);
        }
    }
}
