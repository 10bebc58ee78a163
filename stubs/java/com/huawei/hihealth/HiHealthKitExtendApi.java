// Stand-in for the Huawei Health kit's HiHealthKitExtendApi: HiHealthKitApi for quick-app and H5 contexts;
// without the Huawei Health app it answers as HiHealthKitApi does.
package com.huawei.hihealth;

import com.huawei.hihealthkit.context.AppContextBase;

public class HiHealthKitExtendApi extends HiHealthKitApi {

    public static HiHealthKitExtendApi getInstance(AppContextBase context) {
        return new HiHealthKitExtendApi();
    }
}
