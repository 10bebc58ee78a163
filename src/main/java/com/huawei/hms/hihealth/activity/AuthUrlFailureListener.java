/*
 * Failure callback for fetching the auth URL: on any exception it opens the auth page with an
 * empty URL, and the exception is not passed on.
 */
package com.huawei.hms.hihealth.activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.health.aabr;

// 实现 OnFailureListener 接口，这是一个回调接口，其实就是观察者模式
class AuthUrlFailureListener implements OnFailureListener {
    final HealthKitAuthHubActivity activity;

    // 构造函数
    public AuthUrlFailureListener(HealthKitAuthHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        aabr.aabc("HealthKitAuthHub", "can not get auth url");
        // 打开authUrl
        HealthKitAuthHubActivity.openAuthUrl(this.activity, "");
    }
}
