/*
 * Turns Bluetooth broadcasts into calls of the myStatus callback with a numeric code and a device
 * name. Adapter STATE_ON gives 0 and STATE_OFF gives 1, while ACL connected, ACL disconnected and
 * pairing request give 2, 3 and 4. The name comes from the intent's EXTRA_DEVICE and is empty when
 * that extra or its name is missing. Other actions produce no call.
 */
package com.lordator.sino.receiver

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * @Desc：广播接收器
 */
class BluetoothStateBroadcastReceive(status: (state: Int, name: String) -> Unit) : BroadcastReceiver() {

    /**
     * Public and mutable, so the callback can be replaced after the receiver is constructed.
     */
    var myStatus: (state: Int, name: String) -> Unit = status

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action

        val bluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        when (action) {
            // 发生改变
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing EXTRA_STATE defaults to 0, which matches neither STATE_ON nor
                // STATE_OFF, so no callback fires; transitional adapter states are ignored the
                // same way.
                val blueState = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    0
                )
                when (blueState) {
                    // 可用
                    BluetoothAdapter.STATE_ON -> {
                        myStatus(0,bluetoothDevice?.name?:"")
                        println("onReceive: 蓝牙已开启:")
                    } // 不可用
                    BluetoothAdapter.STATE_OFF ->{
                        myStatus(1,bluetoothDevice?.name?:"")
                        println("onReceive: 蓝牙已关闭:")
                    }
                }
            }
            //已连接
            BluetoothDevice.ACTION_ACL_CONNECTED ->{
                myStatus(2,bluetoothDevice?.name?:"")
                println("onReceive: 蓝牙设备:${bluetoothDevice?.name}已连接")
            }
            //已断开
            BluetoothDevice.ACTION_ACL_DISCONNECTED ->{
                myStatus(3,bluetoothDevice?.name?:"")
                println("onReceive: 蓝牙设备:${bluetoothDevice?.name}已断开")
            }
            //请求配对
            BluetoothDevice.ACTION_PAIRING_REQUEST->{
                myStatus(4,bluetoothDevice?.name?:"")
            }
        }

    }
}
