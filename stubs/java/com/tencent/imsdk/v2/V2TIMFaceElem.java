// Stand-in for the Tencent IM SDK's V2TIMFaceElem: an emoticon (index and data) of a face message.
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem {

    private final int index;
    private final byte[] data;

    V2TIMFaceElem(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
