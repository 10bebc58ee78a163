// Stand-in for the HMS Health kit's ConsentsController: the scopes the signed-in Huawei ID granted this app
// (HealthKitService); without a Huawei ID the calls fail.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.data.ScopeLangItem;
import java.util.List;

public class ConsentsController {

    ConsentsController() {
    }

    public Task<ScopeLangItem> get(String lang, String appId) {
        if (HealthKitService.accessToken() == null) return Tasks.fromException(HuaweiHiHealth.noService());
        return Tasks.forResult(new ScopeLangItem(HealthKitService.grantedScopes()));
    }

    public Task<Void> cancelAuthorization(String appId, List<String> scopes) {
        if (HealthKitService.accessToken() == null) return Tasks.fromException(HuaweiHiHealth.noService());
        HealthKitService.revoke(scopes);
        return Tasks.forResult(null);
    }
}
