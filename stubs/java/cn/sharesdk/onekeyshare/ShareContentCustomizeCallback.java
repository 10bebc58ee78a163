// Stand-in for ShareSDK's ShareContentCustomizeCallback: adjusts the share for the picked platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
