/*
 * Parcelable description of a quick app holding name, app id, package name and fingerprint
 * strings, tagged with type 1. writeToParcel lets the parent write first and then writes the four
 * strings in the order name, app id, package name, fingerprint, and the CREATOR reads them back in
 * that same order. The static assign helpers let the creator set the private fields on a fresh
 * instance; each returns the value it stored.
 */
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickAppInfo extends OutOfBandData {
    /**
     * Reads only the four strings, so the type tag must already have been consumed, as
     * OutOfBandDataCreator does before delegating here.
     */
    public static final Parcelable.Creator<QuickAppInfo> CREATOR = new Parcelable.Creator<QuickAppInfo>() {
        @Override
        public QuickAppInfo createFromParcel(Parcel source) {
            QuickAppInfo appInfo = new QuickAppInfo();
            QuickAppInfo.assignName(appInfo, source.readString());
            QuickAppInfo.assignAppId(appInfo, source.readString());
            QuickAppInfo.assignPackageName(appInfo, source.readString());
            QuickAppInfo.assignFingerPrint(appInfo, source.readString());
            return appInfo;
        }

        @Override
        public QuickAppInfo[] newArray(int size) {
            return new QuickAppInfo[size];
        }
    };
    private String appId;
    private String fingerPrint;
    private String name;
    private String packageName;

    public static String assignName(QuickAppInfo quickAppInfo, String name) {
        quickAppInfo.name = name;
        return name;
    }

    public static String assignAppId(QuickAppInfo quickAppInfo, String appId) {
        quickAppInfo.appId = appId;
        return appId;
    }

    public static String assignPackageName(QuickAppInfo quickAppInfo, String packageName) {
        quickAppInfo.packageName = packageName;
        return packageName;
    }

    public static String assignFingerPrint(QuickAppInfo quickAppInfo, String fingerPrint) {
        quickAppInfo.fingerPrint = fingerPrint;
        return fingerPrint;
    }

    /**
     * Type 1 is the tag OutOfBandDataCreator maps back to this class, so changing it breaks
     * unparcelling.
     */
    public QuickAppInfo() {
        this.type = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getFingerPrint() {
        return this.fingerPrint;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string order here must stay in step with createFromParcel, or values come back in
        // the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.appId);
        dest.writeString(this.packageName);
        dest.writeString(this.fingerPrint);
    }
}
