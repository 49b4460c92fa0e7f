// Stand-in for the Estimote requirements wizard's Requirement (not served; the tree holds the rest
// of the wizard): the conditions a scan needs that the wizard's spells fulfil.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

enum class Requirement {
    BLUETOOTH_DISABLED,
    BLUETOOTH_PERMISSIONS_NOT_GRANTED,
    LOCATION_DISABLED,
    LOCATION_PERMISSION_NOT_GRANTED
}
