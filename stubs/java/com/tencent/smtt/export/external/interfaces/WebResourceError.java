// Stand-in for the X5 SDK's WebResourceError: why a resource failed to load.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {

    int getErrorCode();

    CharSequence getDescription();
}
