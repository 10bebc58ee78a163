// Stand-in for the X5 SDK's IX5WebChromeClient: holds the callback that ends a page's full-screen view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
