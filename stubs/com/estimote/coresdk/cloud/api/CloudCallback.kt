// Plain stand-in for the Estimote core SDK's cloud callback (not served).
package com.estimote.coresdk.cloud.api

import com.estimote.coresdk.common.exception.EstimoteCloudException

interface CloudCallback<T> {
    fun success(result: T)
    fun failure(e: EstimoteCloudException)
}
