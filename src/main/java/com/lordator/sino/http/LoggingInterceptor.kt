/*
 * Rewrites every outgoing OkHttp request before it is sent: the value of a custom HEADER header
 * picks both the server the URL is moved to and the way the auth token is attached. intercept
 * first rebuilds the request with the new host and a language parameter, sent as a form field for
 * form POSTs and as a query parameter otherwise. It then adds the language, version, device and
 * auth headers to that rebuilt request, logs its body and URL, and logs the response code. Token
 * values are read from PreferenceHelper, MyApp and MainActivity on each call, so the current
 * values apply to every request.
 */
package com.lordator.sino.http

import com.lordator.sino.MyApp
import com.lordator.sino.api.Api
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.L
import com.lordator.sino.utils.LocaleUtils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.MediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * 请求拦截器
 */
class LoggingInterceptor : Interceptor {
    /**
     * Fallback for readBody when the body has no content type, or that type names no charset.
     */
    private val charset: Charset = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Order matters: addHeaders builds on the already rewritten request, so the new URL and
        // body are kept, and readBody logs the body with the language field already added.
        var request = rewriteRequest(chain!!.request())
        var requestBuilder = addHeaders(request)
        var readBody = readBody(request.body)

        L.d("errTag","body:$readBody")
        val newRequest = requestBuilder.build()
        L.d("errTag","url:${newRequest.url}")
        val response = chain.proceed(newRequest)
        L.d("errTag","code:${response.code}")
        return response
    }

    /**
     * 添加请求头
     * @param request
     * @return
     */
    private fun addHeaders(request: Request): Request.Builder {
        var requestBuilder: Request.Builder = request.newBuilder()
            .url(request.url)
        // Prefers the stored token and falls back to MyApp.token when it is null or empty; types
        // 2, 4 and 6 below do not send it.
        var token = PreferenceHelper.getToken()
        //是否登录
        if (token.isNullOrEmpty()) token = MyApp.token
        //请求头重构 指向不同的路径
        var requestURL = request.newBuilder()
        //获取自定义方法名
        var bHeader = request.headers("HEADER")
        var type = 1
        //如果有指明类型，则去掉
        if (!bHeader.isNullOrEmpty()) {
            requestURL.removeHeader("HEADER")
            // Only the first HEADER value decides the type; with no HEADER the default type 1
            // applies.
            type = matchType(bHeader[0])
        }
        //区分语言，目前为美式英语和中文
        val isEn = LocaleUtils.isEnConfig
        // These three headers go on every request, whatever the type.
        requestBuilder.addHeader("language", if (isEn) "en-US" else "zh-CN")
        requestBuilder.addHeader("version", "411")
        requestBuilder.addHeader("device", "and")
        when (type) {
            2 -> {
                // Type 2 replaces the token with the chronic token and sends it without a prefix;
                // when that token is null, no Authorization header is added.
                token = PreferenceHelper.getChronicToken()
                if (token != null) {
                    requestBuilder.addHeader("Authorization", token)
                }
            }
            // Type 4 sends no token at all, only a numeric language flag: 2 for English and 1 for
            // Chinese.
            4 -> requestBuilder.addHeader("Language", if (isEn) "2" else "1")
            5 -> requestBuilder.addHeader("Authorization", "Bearer $token")
            6 -> {
                val aiToken = MainActivity.aiToken
                // A missing AI token still adds an Authorization header with an empty value.
                requestBuilder.addHeader("Authorization", aiToken ?: "")
            }
            else -> {
                // Types 1, 3 and -1 land here and send the same token twice, under token and under
                // Authorization, empty when no token is known.
                requestBuilder.addHeader("token", token ?: "")
                requestBuilder.addHeader("Authorization", token ?: "")
            }
        }
        return requestBuilder
    }

    /**
     * 匹配类型
     * @param headerInfo
     * @return
     */
    protected fun matchType(headerInfo: String): Int {
        // Maps a HEADER value to the auth type used in addHeaders. Values not listed, including
        // routing keys such as FAMILY_URL, give 1. For example, CHRONIC_VERSION_URL gives 2 and so
        // selects the chronic token.
        when (headerInfo) {
            MEMBER_BASE_URL_INFO -> return -1
            CHRONIC_VERSION_URL -> return 2
            MESSAGE_LIST_URL -> return 3
            PCM_VERIFICATION -> return 4
            BASE_APPOINTMENT -> return 5
            BASE_AI_URL -> return 6
        }
        return 1
    }


    /**
     * 重置请求
     * @param request
     * @return
     */
    protected fun rewriteRequest(request: Request): Request {
        val method = request.method
        L.d("errTag","method:$method")
        var requestBody: RequestBody? = null
        //构造新的请求路径，将动态url放入baseurl中
        var url = resolveBaseUrl(request)
        // Built from the already host-swapped URL, so the language query parameter lands on the
        // new host.
        var urlBuilder = url.newBuilder()
        //取出语言
        var isEn = LocaleUtils.isEnConfig
        var old = request.body
        // Only form-encoded POSTs get the field in the body; a JSON or multipart POST and every
        // bodiless request get it in the query instead.
        if (method == "POST" && old != null && old is FormBody) {
            var builder = FormBody.Builder()
            run {
                var i = 0
                val size: Int = old.size
                // Copies every existing field in order before appending language, because a built
                // FormBody cannot be changed.
                while (i < size) {
                    val key = old.name(i)
                    val `val` = old.value(i)
                    builder.add(key, `val`)
                    i++
                }
            }
            // Example: form a=1 under an English locale is sent as a=1&language=2.
            builder.add("language", if (isEn) "2" else "1")
            val form: FormBody = builder.build()
            requestBody = form
        } else {
            // 非表单
            urlBuilder.addEncodedQueryParameter("language", if (isEn) "2" else "1")
        }
        if (requestBody != null) {
            // The form branch uses the host-swapped url rather than urlBuilder, so no language
            // query parameter is added on top of the form field.
            return request.newBuilder().url(url).post(requestBody).build()
        }
        // Example: a GET to path?x=1 under Chinese becomes path?x=1&language=1 on the swapped
        // host.
        return request.newBuilder()
            .url(urlBuilder.build()).build()
    }

    /**
     * 新建一个url
     * @param request
     * @return
     */
    private fun resolveBaseUrl(request: Request): HttpUrl {
        // Starts from the request URL and picks a target base from the first HEADER value; every
        // branch, including no header and unknown values, passes through replaceBaseUrl.
        var toHttpUrl: HttpUrl = request.url
        var f = request.newBuilder()
        //重新构造baseURL
        var urlName = request.headers("HEADER")
        if (!urlName.isNullOrEmpty()) {
            f.removeHeader("HEADER")
            val head = urlName[0]
            var baseUrl = Api.BASE_URL
            when (head) {
                DOMAIN_NAME_REPLACEMENT -> {
                    baseUrl = Api.DOMAIN_NAME_REPLACEMENT
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                BASE_AI_URL -> {
                    baseUrl = Api.BASE_AI
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                "BASE_OTHER_WEB_URL" -> {
                    // This key is matched as a literal string, not as a constant from the
                    // companion.
                    baseUrl = Api.BASE_OTHER_WEB_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                // The constant's value is lowercase, so the HEADER value must be lowercase to
                // match here and in matchType.
                PCM_VERIFICATION -> {
                    baseUrl = Api.BASE_PCM_VERIFICATION
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                MEMBER_BASE_URL_INFO -> {
                    baseUrl = Api.BASE_WEB_MEMBER_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                HEALTH_NEW_URL -> {
                    baseUrl = Api.BASE_HEALTH_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                MESSAGE_LIST_URL -> {
                    baseUrl = Api.BASE_MSG_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                CHRONIC_VERSION_URL -> {
                    baseUrl = Api.BASE_CHRONIC_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                usersapi_url -> {
                    baseUrl = Api.BASE_NEW_HOME_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                header_wx_token -> {
                    baseUrl = Api.BASE_WX_ACCESS_TOKEN_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                FAMILY_URL -> {
                    baseUrl = Api.BASE_FAMILY_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                PAY_INSPECT_URL -> {
                    baseUrl = Api.BASE_PAY_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                BASE_DOWNLOAD_URL -> {
                    baseUrl = Api.BASE_DOWNLOAD_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                //自助检测
                HEADER_INSPECT_URL ->{
                    baseUrl = Api.BASE_INSPECT
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                BASE_APPOINTMENT ->{
                    baseUrl = Api.BASE_APPOINTMENT
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                HEADER_VERSION_INFO ->{
                    baseUrl = Api.BASE_VERSION_URL
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }
                else -> {
                    toHttpUrl = replaceBaseUrl(toHttpUrl, baseUrl)
                }

            }
        } else {
            toHttpUrl = replaceBaseUrl(toHttpUrl, Api.BASE_URL)
        }
        return toHttpUrl
    }

    /**
     * 获取请求信息
     * @param request
     * @return
     */
    protected fun readBody(
        request: RequestBody?
    ): String? {
        var requestBody: RequestBody? = request
        var requestStr: String
        // A request without a body gives null, so intercept logs body:null.
        if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            var charset: Charset? = this.charset
            val contentType: MediaType? = requestBody.contentType()
            // The content type's charset wins; a type without one, or no type at all, leaves
            // UTF-8.
            contentType?.let {
                charset = it.charset(this.charset)
            }
            return if (charset != null) {
                requestStr = buffer.readString(charset!!)
                return requestStr
            } else
                null
        }
        return null
    }

    //重构域名
    private fun replaceBaseUrl(
        oldUrl: HttpUrl,
        url: String
    ): HttpUrl {
        var url = url
        val toUrl = oldUrl.toString()
        L.d("httpTag","toUrl:$toUrl")
        var m = toUrl
        //开启检测时，将第四段之后的路径拼接到默认域名后
        if (RetrofitFac.isCheckBaseUrl) {
            val split: List<String> = toUrl.split("/")
            var pathname = ""
            split?.apply {
                for (i in 4 until this.size) {
                    pathname += this[i] + "/"
                }
                val pl = pathname.length
                // Drops the trailing slash left after the last kept segment.
                pathname = if (pl > 0) pathname.substring(0, pl - 1) else pathname
                val newUrl = Api.BASE_URL + pathname
                m = newUrl
            }
        }
        //判断域名包含默认域名，将并替换
        if (m?.contains(Api.BASE_URL) == true) {
            // Only URLs containing Api.BASE_URL are rewritten, by plain text replacement of every
            // occurrence; any other URL is returned unchanged, while in check mode m always starts
            // with Api.BASE_URL.
            url = if (!url.endsWith("/")) "$url/" else url
            val newUrl = m!!.replace(Api.BASE_URL, url)
            L.d("httpTag","replace:$newUrl")
            // toHttpUrl throws IllegalArgumentException if the replaced text is not a valid http
            // or https URL.
            val httpUrl: HttpUrl = newUrl.toHttpUrl()
            return httpUrl
        }
        return oldUrl
    }

    /**
     * Recognised values of the HEADER request header; each selects a target base in
     * resolveBaseUrl, and some also select an auth type in matchType.
     */
    companion object {
        private const val MEMBER_BASE_URL_INFO = "MEMBER_BASE_URL_INFO"
        private const val HEADER_VERSION_INFO = "HEADER_VERSION_INFO"
        private const val HEALTH_NEW_URL = "HEALTH_NEW_URL"
        private const val header_wx_token = "header_wx_token"
        private const val usersapi_url = "usersapi_url"
        private const val MESSAGE_LIST_URL = "MESSAGE_LIST_URL"
        private const val CHRONIC_VERSION_URL = "CHRONIC_VERSION_URL"
        private const val PCM_VERIFICATION = "pcm_verification"
        private const val BASE_AI_URL = "BASE_AI_URL"

        private const val DOMAIN_NAME_REPLACEMENT = "DOMAIN_NAME_REPLACEMENT"
        private const val FAMILY_URL = "FAMILY_URL"
        private const val PAY_INSPECT_URL = "PAY_INSPECT_URL"
        private const val BASE_DOWNLOAD_URL = "BASE_DOWNLOAD_URL"
        private const val HEADER_INSPECT_URL = "HEADER_INSPECT_URL"
        private const val BASE_APPOINTMENT = "BASE_APPOINTMENT"
    }
}
