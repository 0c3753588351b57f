/*
 * Builds one shared Retrofit lazily on the first create call, with an OkHttp interceptor that
 * attaches the session token to each request.
 */
package com.jallenia.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.UserSessionManager

/**
 * Retrofit 客户端。基础地址取系统属性 "skin.baseUrl"（首次创建时读取），默认本机
 */
object RetrofitClient {

    private const val DEFAULT_BASE_URL = "http://localhost:18080/api/"

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                // 已登录时在请求头带上 token
                val token = UserSessionManager.getToken()
                val request = if (token.isNotEmpty()) {
                    chain.request().newBuilder().header("token", token).build()
                } else {
                    chain.request()
                }
                chain.proceed(request)
            }
            .build()
        // Retrofit requires the base URL to end with a slash, so a value set through the property
        // must end with one too.
        Retrofit.Builder()
            .baseUrl(System.getProperty("skin.baseUrl", DEFAULT_BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
