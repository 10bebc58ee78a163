// Stand-in for ShareSDK's ShareSDKCallback: an answer that comes back later.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {

    void onCallback(T result);
}
