// Plain stand-in for the Estimote core SDK's packet observer type (not served).
package com.estimote.coresdk.observation.internal.observer

import com.estimote.coresdk.observation.internal.tracking.SingleScan
import com.estimote.coresdk.service.BeaconServiceMessenger

interface PacketObserver {
    fun process(singleScan: SingleScan, messenger: BeaconServiceMessenger)
}
