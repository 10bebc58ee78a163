// Stand-in for the X5 SDK's TbsListener: told about X5 core downloads; the stand-in downloads no core.
package com.tencent.smtt.sdk;

public interface TbsListener {

    void onDownloadFinish(int i);

    void onInstallFinish(int i);

    void onDownloadProgress(int i);
}
