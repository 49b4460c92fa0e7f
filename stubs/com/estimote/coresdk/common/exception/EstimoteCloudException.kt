// Plain stand-in for the Estimote core SDK's cloud error (not served).
package com.estimote.coresdk.common.exception

class EstimoteCloudException(errorCode: Int, message: String) : Exception(message)
