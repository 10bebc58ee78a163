/*
 * Converts BLE connection events into android.os.Message objects posted on the default EventBus.
 * DefaultCallbacks gives empty connection and bonding handlers so that subclasses override only
 * what they need. EventBusCallback posts state changes with what=4096 and the BluetoothProfile
 * state in arg1. Device-ready posts what=4608 with no argument. Bonding and disconnecting events
 * stay no-ops.
 */
package com.norvefen.bluetooth.le.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import org.greenrobot.eventbus.EventBus;

public class CallbacksHandler {

    /**
     * Every method is empty, so an instance ignores all events until a subclass overrides some.
     */
    public static class DefaultCallbacks implements ConnectionObserver, BondingObserver {

        @Override
        public void onDeviceConnecting(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onDeviceConnected(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {

        }

        @Override
        public void onDeviceReady(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {

        }

        @Override
        public void onBondingRequired(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onBonded(@NonNull BluetoothDevice device) {

        }

        @Override
        public void onBondingFailed(@NonNull BluetoothDevice device) {

        }
    }

    public static class EventBusCallback extends DefaultCallbacks {
        /**
         * Sends what=4096 with the state in arg1; subscribers read the connection state from arg1.
         */
        public static void postState(int state) {
            postWithArg(4096, state);
        }

        public static void postWithArg(int what, int arg1) {
            Message msg = new Message();
            msg.what = what;
            msg.arg1 = arg1;
            EventBus.getDefault().post(msg);
        }

        /**
         * Leaves arg1 at its default of 0, so only what carries meaning.
         */
        public static void postEvent(int what) {
            Message msg = new Message();
            msg.what = what;
            EventBus.getDefault().post(msg);
        }

        public void onDeviceConnecting(@NonNull BluetoothDevice device) {
            postState(BluetoothProfile.STATE_CONNECTING);
        }
        public void onDeviceConnected(@NonNull BluetoothDevice device) {
            postState(BluetoothProfile.STATE_CONNECTED);
        }
        public void onDeviceReady(@NonNull BluetoothDevice device) {
            postEvent(4608);
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
            // Disconnection and a failed connection both post STATE_DISCONNECTED, so subscribers
            // cannot tell the two apart.
            postState(BluetoothProfile.STATE_DISCONNECTED);
        }

        @Override
        public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
            postState(BluetoothProfile.STATE_DISCONNECTED);
        }
    }
}
