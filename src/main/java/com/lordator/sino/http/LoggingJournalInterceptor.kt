/*
 * Passes each request on unchanged and, once the response arrives, appends a line with a
 * timestamp, method, URL and status code to the log file.
 */
package com.lordator.sino.http

import com.lordator.sino.utils.PrintLogToFileUtil
import com.lordator.sino.utils.TimeUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 请求日志：把每个请求（改写后的地址）和返回码写入日志文件，随日志上传
 */
class LoggingJournalInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The line is written only after proceed returns, so a request that fails with an
        // exception leaves no line.
        PrintLogToFileUtil.writeToFile(
            TimeUtils.getDateStrss() + " " + request.method + " " + request.url + " code:" + response.code
        )
        return response
    }
}
