/*
 * Adds a Cookie header holding the string given at construction to each request in the OkHttp
 * chain, then sends the rebuilt request on.
 */
package com.estimote.cloud_plugin.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class CookieHeaderInterceptor(private val cookie: String) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(buildBasicAuthHeader(chain))
  }

  /**
   * addHeader appends, so any Cookie header already on the request stays and this one is added
   * beside it.
   */
  private fun buildBasicAuthHeader(chain: Interceptor.Chain): Request =
      chain.request()
          .newBuilder().addHeader("Cookie", cookie)
          .build()
}
