/*
 * Success callback for fetching the auth URL: the String result goes unchanged to
 * HealthKitAuthHubActivity.openAuthUrl for the activity given at construction, while
 * AuthUrlFailureListener calls that method with an empty string.
 */
package com.huawei.hms.hihealth.activity;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.health.aabr;

class AuthUrlSuccessListener implements OnSuccessListener<String> {
    final HealthKitAuthHubActivity activity;

    // 构造函数
    public AuthUrlSuccessListener(HealthKitAuthHubActivity activity) {
        this.activity = activity;
    }

    /**
     * 提取参数
     * @param authUrl:获取到的authUrl
     */
    @Override
    public void onSuccess(String authUrl) {
        aabr.aabb("HealthKitAuthHub", "get auth url success");
        // 打开authUrl
        HealthKitAuthHubActivity.openAuthUrl(this.activity, authUrl);
    }
}
