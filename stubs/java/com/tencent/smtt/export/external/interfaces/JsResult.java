// Stand-in for the X5 SDK's JsResult: confirms a page's JavaScript dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    void confirm();
}
