// Stand-in for the X5 SDK's ValueCallback: the system WebView's ValueCallback under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
