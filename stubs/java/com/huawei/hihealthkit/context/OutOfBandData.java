// Stand-in for the Huawei Health kit's OutOfBandData: the parcelable data of an app context, led in its parcel
// by its type (1 quick app, 2 H5 app, 3 simple) for OutOfBandDataCreator.
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

public class OutOfBandData implements Parcelable {

    protected int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
