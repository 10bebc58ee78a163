/*
 * Application-context wrapper that carries a QuickAppInfo and returns that same field as its
 * out-of-band data, typed as QuickAppInfo.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

public class QuickAppContext extends AppContextBase {
    public QuickAppInfo appInfo;

    public QuickAppContext(Context context, QuickAppInfo appInfo) {
        super(context);
        this.appInfo = appInfo;
    }

    @Override
    public QuickAppInfo getOutOfBandData() {
        return this.appInfo;
    }
}
