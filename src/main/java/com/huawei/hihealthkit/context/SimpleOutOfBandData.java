/*
 * Out-of-band data with no fields of its own, marked only by its type tag 3.
 */
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleOutOfBandData extends OutOfBandData {
    public static final Parcelable.Creator<SimpleOutOfBandData> CREATOR = new Parcelable.Creator<SimpleOutOfBandData>() {
        @Override
        public SimpleOutOfBandData createFromParcel(Parcel source) {
            // Reads nothing from the parcel, so any state beyond the type is not restored.
            return new SimpleOutOfBandData();
        }

        @Override
        public SimpleOutOfBandData[] newArray(int size) {
            return new SimpleOutOfBandData[size];
        }
    };

    public SimpleOutOfBandData() {
        this.type = 3;
    }
}
