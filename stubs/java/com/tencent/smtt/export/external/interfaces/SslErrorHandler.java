// Stand-in for the X5 SDK's SslErrorHandler: cancels a load that had a certificate problem.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void cancel();
}
