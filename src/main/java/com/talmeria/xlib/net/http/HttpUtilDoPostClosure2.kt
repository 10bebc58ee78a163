/*
 * Sends the param string as a UTF-8 JSON POST body to url and returns the response body, or an
 * empty string when any step throws. HttpUtil.doPost runs it on the IO dispatcher through
 * withContext.
 */
package com.talmeria.xlib.net.http

import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope

internal class HttpUtilDoPostClosure2(private val url: String, private val param: String) :
    suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        var result = ""

        var connection: HttpURLConnection
        var reader: BufferedReader? = null

        try {
            val murl = URL(url)
            connection = murl.openConnection() as HttpURLConnection
            connection.setRequestProperty("accept", "*/*")
            connection.setRequestProperty("connection", "close")

            connection.requestMethod = "POST"

            // The stored token is sent as the sdk-token header only when it is non-empty.
            if (SharedPreferencesUtils.instance().getStringParam("author.token", "").length > 0) {
                connection.setRequestProperty("sdk-token", SharedPreferencesUtils.instance().getStringParam("author.token"))
            }

            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("charset", "utf-8")
            connection.useCaches = false
            connection.doOutput = true
            connection.doInput = true
            connection.readTimeout = 30000
            connection.connectTimeout = 30000
            // Opening outputStream connects, so every request property and timeout must be set
            // before this line.
            val os = connection.outputStream
            val send = param.toByteArray(charset("utf-8"))
            os.write(send)
            // Getting inputStream waits for the reply. An error status makes it throw, so such
            // replies also produce an empty string.
            reader = BufferedReader(InputStreamReader(connection.inputStream))

            while (true) {
                // readLine strips line terminators, so a multi-line body comes back joined into
                // one line.
                val result2 = reader.readLine() ?: break
                result += result2
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            LogUtil.d("Request Exception | " + Unit)
            e.printStackTrace()
        }finally {
            try
            {
                if (reader != null) {
                    reader.close()
                }

            }catch (e: IOException){
                e.printStackTrace()
                LogUtil.d("Request Exception | " + Unit);
                e.printStackTrace();
            }
        }
        return result
    }
}
