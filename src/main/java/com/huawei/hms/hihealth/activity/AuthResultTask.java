/*
 * Runnable that completes an authorization check. It dismisses the listener's dialog, then calls
 * HealthKitAuthHubActivity.onAuthorizeSuccess when the stored result is TRUE, or otherwise
 * openAuthUrl with the listener's openAuth value. Both fields are final and set by the
 * constructor, so the outcome is fixed when the task is built.
 */
package com.huawei.hms.hihealth.activity;

import com.huawei.hms.health.aabr;

class AuthResultTask implements Runnable {
    final HealthKitAuthHubActivity.CheckAuthorizeSuccessListener holder;

    final Boolean authorized;

    public AuthResultTask(HealthKitAuthHubActivity.CheckAuthorizeSuccessListener holder, Boolean validAuth) {
        this.holder = holder;
        this.authorized = validAuth;
    }

    @Override
    public void run() {
        // Dismissed before either branch, so the dialog closes whatever the result.
        this.holder.dialog.dismiss();
        aabr.aabb("HealthKitAuthHub", "checkOrAuthorizeHealth get result success");
        // authorized 可能为 null，只有明确为 TRUE 时才视为授权成功
        if (Boolean.TRUE.equals(this.authorized)) {
            aabr.aabb("HealthKitAuthHub", "Health authorize result is success");
            HealthKitAuthHubActivity.onAuthorizeSuccess(this.holder.activity);
        } else {
            aabr.aabb("HealthKitAuthHub", "Health authorize result is fail and openAuth is " + this.holder.openAuth);
            HealthKitAuthHubActivity.openAuthUrl(this.holder.activity, this.holder.openAuth);
        }
    }
}
