/*
 * Builds one shared Retrofit API instance on first use: asking for the API creates Retrofit, which
 * creates the OkHttp client with both interceptors, and nothing is built before that.
 */
package com.lordator.sino.http

import com.lordator.sino.api.Api
import com.lordator.sino.api.ApiData
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit工厂类
 */
object RetrofitFac {
    /**
     * Read by LoggingInterceptor on every request, so toggling it changes URL rewriting for later
     * calls without rebuilding the client.
     */
    var isCheckBaseUrl = false
    private val clientBuilder by lazy { createClientBuilder() }
    private val retrofit by lazy { createRetrofit() }
    private val apiData by lazy { createApi() }

    //Okhttpclient:配置
    private fun createClientBuilder(): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // Interceptors run in the order they are added, so LoggingJournalInterceptor receives
            // the request already rewritten here.
            addInterceptor(LoggingInterceptor())
            addInterceptor(LoggingJournalInterceptor())
            retryOnConnectionFailure(true)
        }
        return clientBuilder
    }

    //API
    private fun createApi(): ApiData {
        return retrofit.create(ApiData::class.java)
    }

    //构建Retrofit
    private fun createRetrofit(): Retrofit {
        // This base URL serves only Retrofit's own URL resolution; LoggingInterceptor later moves
        // each request to the host chosen by its HEADER.
        val retrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    /******************************************分割线，方法********************************************/
    val iData: ApiData
        /**
         * JvmName keeps this getter from clashing with getIData() on the JVM; both return the same
         * instance.
         */
        @JvmName("iData") get() = apiData

    fun getIData(): ApiData {
        return apiData
    }

}
