/*
 * Same native-backed smoother as the retro binding, but its native constructor and destructor are
 * private, so setup happens only through the public constructor and teardown only on finalization.
 */
package com.talmeria.retro;

public class SmoothGlucose extends BaseSmoothGlucose {
    static {
        System.loadLibrary("retro");
    }

    private native void constructor(int nLen);

    private native void destructor();

    public native void clear();

    public native int getLength();

    public native float[] append(float[] data, float toFill);

    public static native void init(int load, int refresh);

    public static native void finalized();

    public static native String getVersion();

    public static native int loadingLength();

    public static native int refreshLength();

    protected long ptr;

    public SmoothGlucose(int nLen) {
        // Native setup with nLen runs inside the constructor, so no instance exists without it.
        constructor(nLen);
    }


    @Override
    public void finalize() throws Throwable {
        destructor();
        super.finalize();
    }

    @Override
    public String getBaseVersion() {
        // Forwards to the static native, so the value is the same for every instance.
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
