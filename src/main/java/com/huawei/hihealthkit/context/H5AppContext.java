/*
 * Application-context wrapper that carries an H5ProAppInfo and returns that same field as its
 * out-of-band data.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

public class H5AppContext extends AppContextBase {
    public H5ProAppInfo appInfo;

    public H5AppContext(Context context, H5ProAppInfo appInfo) {
        super(context);
        this.appInfo = appInfo;
    }

    @Override
    public H5ProAppInfo getOutOfBandData() {
        return this.appInfo;
    }
}
