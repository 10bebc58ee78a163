/*
 * Rebuilds out-of-band data from a parcel by reading a leading int type tag and handing the rest
 * of the parcel to the matching subclass creator.
 */
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

public class OutOfBandDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        int type = source.readInt();
        if (type == 1) {
            return QuickAppInfo.CREATOR.createFromParcel(source);
        }
        if (type == 2) {
            return H5ProAppInfo.CREATOR.createFromParcel(source);
        }
        // Any tag other than 1, 2 or 3 yields null, and the parcel is left just past the tag.
        if (type != 3) {
            return null;
        }
        return SimpleOutOfBandData.CREATOR.createFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new OutOfBandData[size];
    }
}
