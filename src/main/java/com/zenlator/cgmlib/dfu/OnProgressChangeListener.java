/*
 * Callback that receives firmware-update errors and state changes with progress.
 */
package com.zenlator.cgmlib.dfu;

public interface OnProgressChangeListener {

    void onError(int errorCode);

    void onStateChange(int state, int progress);
}
