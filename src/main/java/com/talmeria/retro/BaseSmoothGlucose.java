/*
 * Abstract contract for a glucose smoother that appends float samples, clears, and reports its
 * length and version.
 */
package com.talmeria.retro;

abstract public class BaseSmoothGlucose {
    abstract public float[] append(float[] data, float toFill);

    abstract public void clear();

    abstract public int getLength();

    abstract public String getBaseVersion();

    abstract public int getLoadingLength();

    abstract public int getRefreshLength();
}
