// Stand-in for the Youzan SDK's YouzanBrowser: an X5 WebView (so a system WebView) for shop pages. Subscribed
// events are kept by name; a page calls one through the "YouzanBridge" JavaScript object
// (YouzanBridge.call(name, jsonData)), and it runs on the main thread. sync keeps the user's shop login and
// reloads the page.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {

    private final Map<String, Event> events = new HashMap<>();
    private YouzanToken token;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(String name, String data) {
                post(() -> {
                    Event event = events.get(name);
                    if (event != null) event.call(getContext(), data);
                });
            }
        }, "YouzanBridge");
    }

    public void subscribe(Event event) {
        events.put(event.subscribe(), event);
    }

    public void sync(YouzanToken token) {
        // In this stub the token is only kept and is never handed to the page, unlike the real
        // browser, whose sync logs the shop page in with it.
        this.token = token;
        if (getUrl() != null) loadUrl(getUrl());
    }
}
