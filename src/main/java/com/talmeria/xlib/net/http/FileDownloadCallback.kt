/*
 * Suspending callback contract that reports a file download's outcome: failure message or file.
 */
package com.talmeria.xlib.net.http

import java.io.File

interface FileDownloadCallback {
  suspend fun onFailure(msg: String?)

  suspend fun onSuccess(file: File)
}
