// Plain stand-in for the Estimote management SDK's protocol packet (not served).
package com.estimote.mgmtsdk.connection.protocol.packet

class Packet {
    enum class StatusType
}
