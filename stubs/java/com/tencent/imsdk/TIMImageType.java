// Stand-in for the Tencent IM SDK's V1 TIMImageType: the kinds of picture in an image message, by their value.
package com.tencent.imsdk;

public enum TIMImageType {
    Original(0),
    Thumb(1),
    Large(2);

    private final int value;

    TIMImageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
