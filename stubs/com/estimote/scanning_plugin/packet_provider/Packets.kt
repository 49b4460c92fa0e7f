// Stand-in for the Estimote scanning plugin's MAC address type (not served).
package com.estimote.scanning_plugin.packet_provider

import com.estimote.internal_plugins_api.scanning.MacAddress

data class EstimoteMacAddress(override val address: String) : MacAddress
