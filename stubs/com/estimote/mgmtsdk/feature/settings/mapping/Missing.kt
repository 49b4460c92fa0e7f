// Plain stand-in for the Estimote management SDK's setting mapping (not served): names of settings
// and properties, and firmware versions.
package com.estimote.mgmtsdk.feature.settings.mapping

import com.estimote.mgmtsdk.connection.protocol.characteristic.EstimoteUuid

enum class SettingId { APPLICATION_VERSION, GPIO_PORT_DATA, IBEACON_MOTION_UUID, MESH_FIRMWARE_SYNC_ENABLE, NFC_DATA }

class PropertyId<T>(uuid: EstimoteUuid)

class PropertyDescriptor<T> {
    class Builder {
        fun availableFrom(version: Version): Builder = this
        fun build(): PropertyDescriptor<*> = PropertyDescriptor<Any>()
    }
}

/** A major.minor firmware version, ordered by major, then minor. */
class Version(private val major: Int, private val minor: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int = compareValuesBy(this, other, { it.major }, { it.minor })

    companion object {
        @JvmStatic
        fun fromString(text: String): Version {
            val parts = text.split('.').map { it.toIntOrNull() ?: 0 }
            return Version(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 })
        }
    }
}

object BeaconPropertyConverters {
    fun interface Converter {
        fun toBytes(current: ByteArray?, value: Any?): ByteArray
    }

    @JvmField
    val REAL_ID_CONVERTER = Converter { _, _ -> ByteArray(0) }

    @JvmField
    val SECURITY_ENABLED_CONVERTER = Converter { _, _ -> ByteArray(0) }
}
