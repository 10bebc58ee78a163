// Stand-in for the Youzan SDK's adapter base: the kind of browser core YouzanSDK.init is given.
package com.youzan.androidsdk;

public abstract class YouzanSDKAdapter {
}
