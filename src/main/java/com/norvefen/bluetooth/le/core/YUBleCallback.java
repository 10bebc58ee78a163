/*
 * Empty marker type that bounds the callbacks a YUBleManager holds.
 */
package com.norvefen.bluetooth.le.core;

public interface YUBleCallback {

}
