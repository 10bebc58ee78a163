// Stand-in for FastBle (com.clj.fastble 2.3.x) BleNotifyCallback: result of enabling notifications and the values.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
