// Stand-in for the Huawei Health kit's H5ProAppInfo: the out-of-band data (type 2) of an H5 app context.
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

public class H5ProAppInfo extends OutOfBandData {

    public static final Parcelable.Creator<H5ProAppInfo> CREATOR = new Parcelable.Creator<H5ProAppInfo>() {
        @Override
        public H5ProAppInfo createFromParcel(Parcel source) {
            return new H5ProAppInfo();
        }

        @Override
        public H5ProAppInfo[] newArray(int size) {
            return new H5ProAppInfo[size];
        }
    };

    public H5ProAppInfo() {
        this.type = 2;
    }
}
