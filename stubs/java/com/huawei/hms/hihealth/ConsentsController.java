// Stand-in for the HMS Health kit's ConsentsController: the granted scopes cannot be read or withdrawn, as
// there is no HMS Core here.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.data.ScopeLangItem;

import java.util.List;

public class ConsentsController {

    ConsentsController() {
    }

    public Task<ScopeLangItem> get(String lang, String appId) {
        return Tasks.fromException(HuaweiHiHealth.noService());
    }

    public Task<Void> cancelAuthorization(String appId, List<String> scopes) {
        return Tasks.fromException(HuaweiHiHealth.noService());
    }
}
