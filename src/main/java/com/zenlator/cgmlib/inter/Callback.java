/*
 * Implemented by callers to learn whether one SDK operation succeeded or failed with a code.
 */
package com.zenlator.cgmlib.inter;

/**
 * Result of one SDK operation; code tells why it failed.
 */
public interface Callback {
    void onSuccess();

    void onFailure(int code);
}
