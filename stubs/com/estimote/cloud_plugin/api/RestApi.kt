// Stand-in for the Estimote cloud plugin's REST factory (not served): a Retrofit client of the
// given interface at the given address, signed in with the app's id and token.
package com.estimote.cloud_plugin.api

import com.estimote.cloud_plugin.common.info.GeneralInfo
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class SdkInfo(val name: String, val version: String)

fun <T> createRestApi(api: Class<T>, baseUrl: String, appId: String, appToken: String, sdkInfo: SdkInfo, generalInfo: GeneralInfo): T {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("Authorization", Credentials.basic(appId, appToken))
            .header("User-Agent", "${sdkInfo.name}/${sdkInfo.version} (${generalInfo.device}; Android ${generalInfo.osVersion})")
            .build())
    }.build()
    return Retrofit.Builder().baseUrl("$baseUrl/").client(client).build().create(api)
}
