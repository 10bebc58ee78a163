/*
 * Wraps the Nordic DFU library to flash firmware onto a device and report progress to one
 * OnProgressChangeListener. getInstance returns a single shared instance.
 * registerDfuProgressListener and unregisterDfuProgressListener attach and detach the one
 * dfuProgressListener, and startDfuService launches CgmDfuService for a given address and package.
 * The adapter's callbacks mostly log, record in isDfuModeEnable whether the process has started,
 * and forward completion, errors and progress steps to the listener. updateProgress can also drive
 * that listener directly.
 */
package com.zenlator.cgmlib.dfu;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zenlator.cgmlib.LogUtils;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuManager {

    public final int mProgress = 0;
    public static final int NORMAL_OPERATION = 1;
    public static final int ABNORMAL_OPERATION = 2;
    public static final int COMPLETE_OPERATION = 2;
    public static final int ABNORMAL_OPERATION_RECOVERY = 3;
    /**
     * May be null. Every forwarding site checks it, so events arriving before
     * setOnProgressChangeListener are dropped.
     */
    private OnProgressChangeListener progressChangeListener;

    /**
     * Only chooses which log line onError writes; it does not change what is forwarded.
     */
    private boolean isDfuModeEnable;

    private DfuManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and JVM class initialisation creates it exactly once.
     */
    public static class Holder {
        private static final DfuManager INSTANCE = new DfuManager();

        private Holder() {
        }
    }

    public static DfuManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Progress events reach the listener only after this call. unregisterDfuProgressListener
     * removes the same final listener object.
     */
    public void registerDfuProgressListener(Context mContext) {
        DfuServiceListenerHelper.registerProgressListener(mContext, dfuProgressListener);
    }

    public void startDfuService(Context mContext, String address, String name, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(mContext);
        }

        final DfuServiceInitiator starter = new DfuServiceInitiator(address)
                .setDeviceName(name)
                .setKeepBond(false)
                .setDisableNotification(false);
        // The url string goes in as the file path with a null Uri, so it has to name a local zip
        // package.
        starter.setZip(null, url);
        // CgmDfuService performs the transfer; outcomes come back only through the registered
        // dfuProgressListener.
        starter.start(mContext, CgmDfuService.class);
    }


    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnected(@NonNull String deviceAddress) {
            super.onDeviceConnected(deviceAddress);
            LogUtils.e("DfuManager onDeviceConnected");
        }

        @Override
        public void onDeviceConnecting(@NonNull String deviceAddress) {
            LogUtils.e("DfuManager onDeviceConnecting");
            // Cleared on each connection attempt, before onDfuProcessStarted sets it again.
            isDfuModeEnable = false;
        }

        @Override
        public void onDeviceDisconnected(@NonNull String deviceAddress) {
            super.onDeviceDisconnected(deviceAddress);
            LogUtils.e("DfuManager onDeviceDisconnected");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            super.onDeviceDisconnecting(deviceAddress);
            LogUtils.e("DfuManager onDeviceDisconnecting");
        }

        @Override
        public void onDfuAborted(@NonNull String deviceAddress) {
            super.onDfuAborted(deviceAddress);
            LogUtils.e("DfuManager onDfuAborted");
        }

        @Override
        public void onDfuCompleted(@NonNull String deviceAddress) {
            super.onDfuCompleted(deviceAddress);
            LogUtils.e("DfuManager onDfuCompleted");
            if (progressChangeListener != null) {
                // Completion is reported with progress value 1, not 100.
                progressChangeListener.onStateChange(COMPLETE_OPERATION, 1);
            }
        }

        @Override
        public void onDfuProcessStarted(@NonNull String deviceAddress) {
            super.onDfuProcessStarted(deviceAddress);
            LogUtils.e("DfuManager onDfuProcessStarted");
            isDfuModeEnable = true;
        }

        @Override
        public void onDfuProcessStarting(@NonNull String deviceAddress) {
            LogUtils.e("DfuManager onDfuProcessStarting");
        }

        @Override
        public void onEnablingDfuMode(@NonNull String deviceAddress) {
            super.onEnablingDfuMode(deviceAddress);
            LogUtils.e("DfuManager onEnablingDfuMode");
        }

        @Override
        public void onError(@NonNull String deviceAddress, int error, int errorType, String message) {
            super.onError(deviceAddress, error, errorType, message);
            if (isDfuModeEnable) {
                LogUtils.e("OTA出错----DFU模式已开启---->开启2分半计时");
            } else {
                LogUtils.error("OTA出错----DFU模式未开启?---->继续后续流程");
            }
            if (progressChangeListener != null) {
                // Every error is forwarded as code 18; the library's error and errorType values go
                // only to super and the log choice.
                progressChangeListener.onError(18);
            }
        }

        @Override
        public void onFirmwareValidating(@NonNull String deviceAddress) {
            super.onFirmwareValidating(deviceAddress);
            LogUtils.e("DfuManager onFirmwareValidating");
        }

        @Override
        public void onProgressChanged(@NonNull String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
            LogUtils.e("DfuManager onDfuProcessStarting :" + percent);
            //每20%回调一次
            if (percent % 20 == 0 && progressChangeListener != null) {
                progressChangeListener.onStateChange(NORMAL_OPERATION, percent);
            }
        }
    };

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressChangeListener = listener;
    }

    public void unregisterDfuProgressListener(Context mContext) {
        DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
    }


    /**
     * Passes any operation and progress through unchanged, including states such as
     * ABNORMAL_OPERATION_RECOVERY that no callback here sends.
     */
    public void updateProgress(int operation, int progress) {
        if (progressChangeListener != null) {
            progressChangeListener.onStateChange(operation, progress);
        }
    }

}
