// Stand-in for the Estimote core SDK (not served; Estimote's cloud is not rebuilt): keeps the app
// credentials it is given.
package com.estimote.coresdk.common.config

import android.content.Context

object EstimoteSDK {
    var appId: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, appId: String, appToken: String) {
        this.appId = appId
    }
}
