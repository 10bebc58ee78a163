// Stand-in for ShareSDK's ShareSDK: the share platforms by name (Wechat, WechatMoments, SinaWeibo).
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
