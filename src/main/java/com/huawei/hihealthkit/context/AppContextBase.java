/*
 * Wraps the application context of any given context and requires subclasses to supply their
 * out-of-band app data.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class AppContextBase extends ContextWrapper {
    public abstract OutOfBandData getOutOfBandData();

    public AppContextBase(Context context) {
        super(context.getApplicationContext());
    }
}
