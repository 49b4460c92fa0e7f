// Stand-in for the Estimote core SDK's set-up (not served; Estimote's cloud is not rebuilt): the app
// credentials it is given have no cloud to go to.
package com.estimote.coresdk.common.config

import android.content.Context

object EstimoteSDK {
    @JvmStatic
    fun initialize(context: Context, appId: String, appToken: String) {
    }
}
