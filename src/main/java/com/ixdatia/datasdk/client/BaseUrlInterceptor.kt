/*
 * Rewrites requests that carry an "api" header to the mock host, with the "mod" and "ac" query
 * parameters appended as path segments; other requests pass through unchanged.
 */
package com.ixdatia.datasdk.client

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Requests carrying an "api" header are redirected to the mock server,
 * using the "mod" and "ac" query parameters as path segments.
 */
class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldHttpUrl = request.url()
        val builder = request.newBuilder()
        val headers = request.headers("api")
        // The header is stripped so it is not sent on.
        if (headers.size > 0) {
            builder.removeHeader("api")

            // 匹配获得新的BaseUrl
            val mockBaseUrl = "http://mock.videoapp.example/mock/21/"
            val newBaseUrl = HttpUrl.parse(mockBaseUrl)
            // Only the first old path segment is dropped and query parameters are kept, so
            // /api?mod=user&ac=login becomes /mock/21/user/login?mod=user&ac=login.
            val newFullUrl = oldHttpUrl.newBuilder()
                .scheme(newBaseUrl?.scheme())
                .host(newBaseUrl?.host())
                .removePathSegment(0)
                .addPathSegment("mock")
                .addPathSegment("21")
                .addPathSegment(oldHttpUrl.queryParameter("mod"))
                .addPathSegment(oldHttpUrl.queryParameter("ac"))
                .port(newBaseUrl?.port() ?: 0)
                .build()

            return chain.proceed(builder.url(newFullUrl).build())
        }

        return chain.proceed(request)
    }
}
