/*
 * Service that runs Nordic DFU transfers, opening DfuActivity from its notification, with the
 * library's debug logging turned on.
 */
package com.zenlator.cgmlib.dfu;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.zenlator.cgmlib.DfuActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class CgmDfuService extends DfuBaseService {
    @Nullable
    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return DfuActivity.class;
    }

    @Override
    public boolean isDebug() {
        return true;
    }
}
