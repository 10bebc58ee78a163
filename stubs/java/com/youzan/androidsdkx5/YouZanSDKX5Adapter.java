// Stand-in for the Youzan SDK's X5 adapter: selects the X5 browser core (which hands on to the system WebView).
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanSDKAdapter;

public class YouZanSDKX5Adapter extends YouzanSDKAdapter {
}
