// Plain stand-in for the Estimote core SDK's scan record (not served): it holds no packets.
package com.estimote.coresdk.observation.internal.tracking

import com.estimote.coresdk.recognition.packets.PacketType

class SingleScan {
    fun <T> getBeaconsOfType(type: PacketType): MutableList<T> = mutableListOf()
}
