// Stand-in for the X5 SDK's WebResourceRequest: a resource a page loads.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
