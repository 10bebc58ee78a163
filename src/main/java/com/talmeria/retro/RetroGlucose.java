/*
 * Binds the smoothing contract to the native retro library: instances are set up and torn down by
 * native calls, while the version and length getters forward to static natives shared by every
 * instance.
 */
package com.talmeria.retro;

public class RetroGlucose extends BaseSmoothGlucose {
    static {
        // Loads the library once at class initialization, before any native method can run.
        System.loadLibrary("retro");
    }

    native public void constructor(int nLen);

    native public void destructor();

    native public void clear();

    native public int getLength();

    native public float[] append(float[] data, float toFill);

    static native public void init(int load, int refresh);

    static native public void finalized();

    static native public String getVersion();

    static native public int loadingLength();

    static native public int refreshLength();

    protected long ptr;

    public RetroGlucose(int nLen) {
        constructor(nLen);
    }


    @Override
    public void finalize() throws Throwable {
        // Native teardown runs first, then the superclass finalizer.
        destructor();
        super.finalize();
    }

    @Override
    public String getBaseVersion() {
        String version = getVersion();
        return version;
    }

    @Override
    public int getLoadingLength() {
        int length = loadingLength();
        return length;
    }

    @Override
    public int getRefreshLength() {
        int length = refreshLength();
        return length;
    }
}
