// Stand-in for Nordic Android-BLE-Library 2.7.0 BondingObserver: bonding events of a BleManager.
package no.nordicsemi.android.ble.observer;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface BondingObserver {
    void onBondingRequired(@NonNull BluetoothDevice device);

    void onBonded(@NonNull BluetoothDevice device);

    void onBondingFailed(@NonNull BluetoothDevice device);
}
