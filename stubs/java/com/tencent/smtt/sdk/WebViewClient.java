// Stand-in for the X5 SDK's WebViewClient: the page-load callbacks of an X5 WebView, fed from the system
// WebView's client. As on the system WebView, an error of the main page also reaches the older four-argument
// onReceivedError, and a certificate error cancels the load unless the client overrides it.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame() && error != null) {
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    String.valueOf(request.getUrl()));
        }
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
