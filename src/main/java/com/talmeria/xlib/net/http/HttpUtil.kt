/*
 * Runs GET and POST requests on the IO dispatcher and passes each JSON reply to a RequestCallback
 * according to its numeric "code": 1 goes to onSuccess, 10002 starts a token refresh, and any
 * other value goes to onFailure. Both request paths send the stored "author.token" preference as
 * an "sdk-token" header when it is non-empty. A refresh sends the stored "user.secret" through
 * getAsync. Its callback, HttpUtilRefreshTokenClosure2, saves the new token and then runs
 * onTokenRefresh. POST bodies and file downloads are handled by the closure classes that run
 * inside withContext.
 */
package com.talmeria.xlib.net.http

import com.talmeria.xlib.Config
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val TIMEOUT_IN_MILLIONS: Int = (1000 * 30).toInt()
private const val HTTP_CODE_200 = 200

object HttpUtil {
    /**
     * Returns the body only when the status is HTTP 200. Any other status, or any exception while
     * connecting or reading, is logged and yields null, and the finally block closes the streams
     * and disconnects in every case.
     */
    private suspend fun doGet(url: String, param: HashMap<String, Any>?): String? =
        withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: ByteArrayOutputStream? = null
            var httpUrlConnection: HttpURLConnection? = null
            try {
                val urlBuilder = StringBuilder()
                val httpUrl: URL
                if (param != null && param.isNotEmpty()) {
                    // Append the parameters to the url as a query string, each value URL-encoded
                    val iterator: Iterator<Map.Entry<String, Any>> = param.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key = entry.key
                        // Keys are appended as given and only values are encoded. For example,
                        // {id=7, q="a b"} gives url?id=7&q=a+b, in whatever order the HashMap
                        // yields its entries.
                        val value = URLEncoder.encode(entry.value.toString(), "UTF-8")
                        // The builder is empty only before the first pair, so the base url and '?'
                        // are written once and every later pair gets '&'.
                        if (urlBuilder.isEmpty()) {
                            urlBuilder.append(url)
                            urlBuilder.append("?$key=$value")
                        } else {
                            urlBuilder.append("&$key=$value")
                        }
                    }
                    httpUrl = URL(urlBuilder.toString())
                } else {
                    httpUrl = URL(url)
                }
                httpUrlConnection = httpUrl.openConnection() as HttpURLConnection
                httpUrlConnection.readTimeout = 30000
                httpUrlConnection.connectTimeout = 30000
                httpUrlConnection.requestMethod = "GET"
                httpUrlConnection.setRequestProperty("accept", "*/*")
                // The token is read on every call, so a token saved by a refresh is used by the
                // next request.
                val token =
                    SharedPreferencesUtils.instance().getStringParam("author.token", "")
                if (token.isNotEmpty()) {
                    httpUrlConnection.setRequestProperty("sdk-token", token)
                }
                httpUrlConnection.setRequestProperty("sdk", "*/*")
                httpUrlConnection.setRequestProperty("connection", "close")
                // Reading responseCode sends the request, so every header above must be set before
                // this point.
                if (httpUrlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpUrlConnection.inputStream
                    outputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(128)
                    var len = 0
                    // Copies the stream in 128-byte chunks until read returns -1 at the end of the
                    // stream.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                    outputStream.flush()
                    val resultBuffer = outputStream.toString()
                    LogUtil.d("$url, response $resultBuffer")
                    resultBuffer
                } else {
                    LogUtil.d(
                        url + ", response code:"
                                + httpUrlConnection.responseCode
                                + " " + httpUrlConnection.responseMessage
                    )
                    null
                }
            } catch (e: Exception) {
                LogUtil.d(url + ", error message:" + e.message)
                null
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                    httpUrlConnection?.disconnect()
                } catch (e: IOException) {
                    LogUtil.d(url + ", error message:" + e.message)
                }
            }
        }

    /**
     * The closure returns an empty string rather than null on failure, and postAsync treats that
     * the same as null.
     */
    private suspend fun doPost(url: String, param: String): String? =
        withContext(Dispatchers.IO, HttpUtilDoPostClosure2(url, param))

    /**
     * With no stored secret nothing happens, so neither the caller's callback nor onTokenRefresh
     * is ever called. The refresh GET gets no onTokenRefresh of its own; the closure callback
     * holds it instead.
     */
    private suspend fun refreshToken(onTokenRefresh: (() -> Unit)? = null) {
        val secret =
            SharedPreferencesUtils.instance().getStringParam("user.secret", "")
        if (secret.isNotEmpty()) {
            LogUtil.dAiDEX("CGM_LOG --> refreshToken")
            val accountObject = HashMap<String, Any>()
            accountObject["secret"] = secret
            getAsync(
                Config.accountAuthorizationUrl,
                HttpUtilRefreshTokenClosure2(onTokenRefresh),
                accountObject
            )
        }
    }

    /**
     * Yields the downloaded File, or null on failure, from HttpUtilDownloadFileClosure2.
     */
    suspend fun downloadFile(url: String, basePath: String, fileName: String) =
        withContext(Dispatchers.IO, HttpUtilDownloadFileClosure2(url, basePath, fileName))

    suspend fun getAsync(
        url: String,
        callBack: RequestCallback,
        param: HashMap<String, Any>? = null,
        onTokenRefresh: (() -> Unit)? = null
    ) {
        try {
            LogUtil.d("| Request $url, param : $param")
            val result = doGet(url, param)
            if (result == null) {
                LogUtil.d("| Response is null")
                callBack.onFailure(0, "response is null")
            } else {
                // A body that is not a JSON object throws here, and the catch below turns that
                // into onFailure. A missing "code" reads as 0 and is reported through onFailure.
                val resultCode = JSONObject(result).optInt("code")
                if (resultCode == 1) {
                    // If onSuccess throws, for example a JSONException while the caller parses the
                    // body, the catch below also calls onFailure on the same callback.
                    callBack.onSuccess(result)
                } else if (resultCode == 10002) {
                    // On 10002 the caller's callback gets neither onSuccess nor onFailure; only
                    // onTokenRefresh runs, and only after a successful refresh.
                    refreshToken(onTokenRefresh)
                } else {
                    callBack.onFailure(resultCode, result)
                }
                LogUtil.longLog("| Response $url, $result")
            }
        } catch (ex: Exception) {
            LogUtil.d("| Request fail " + ex.message)
            callBack.onFailure(0, ex.message)
        }
    }

    suspend fun postAsync(
        url: String,
        params: String,
        callBack: RequestCallback,
        onTokenRefresh: (() -> Unit)? = null
    ) {
        // A non-JSON body is reported through onFailure.
        val result = doPost(url, params)
        LogUtil.d("Request | $url --> $params")
        // Covers both null and the empty string that doPost yields when the request fails.
        if (result.isNullOrEmpty()) {
            callBack.onFailure(0, "response is null")
            return
        }

        LogUtil.d("Response | $result")
        val resultCode = try {
            JSONObject(result).optInt("code")
        } catch (ex: Exception) {
            LogUtil.d("| Request fail " + ex.message)
            callBack.onFailure(0, ex.message)
            return
        }
        if (resultCode == 1) {
            // Unlike in getAsync, an exception thrown by onSuccess here is not caught and
            // propagates to whoever called postAsync.
            callBack.onSuccess(result)
        } else if (resultCode == 10002) {
            refreshToken(onTokenRefresh)
        } else {
            callBack.onFailure(resultCode, result)
        }
    }
}
