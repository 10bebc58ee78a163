/*
 * Receives every SDK log message with the type numbers LogUtils uses.
 */
package com.zenlator.cgmlib.inter;

/**
 * Receives every SDK log message with its type.
 */
public interface OnLogListener {
    void onLogListener(int type, String desc);
}
