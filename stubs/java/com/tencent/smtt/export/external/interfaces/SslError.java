// Stand-in for the X5 SDK's SslError: a certificate problem of a page load (the app reads nothing from it).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
