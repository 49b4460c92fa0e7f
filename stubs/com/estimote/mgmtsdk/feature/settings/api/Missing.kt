// Plain stand-in for the Estimote management SDK's setting groups (not served): the request types
// that the tree's setting callbacks are built with.
package com.estimote.mgmtsdk.feature.settings.api

class Beacon {
    class BeaconBooleanRequest
    class BeaconMotionRequest
    class BeaconSettingsBuilderRequest
}

class DeviceInfo {
    class DeviceInfoBooleanRequest
    class DeviceInfoLocationRequest
    class DeviceInfoSetRequest
    class DeviceInfoStringRequest
}

class Gpio {
    enum class Pin

    class GpioPinOwner(@JvmField val pin: Pin)
    class GpioPinRequest
    class GpioPortRequest
    class GpioStateRequest
    class PinConfig
}

class Eddystone {
    class ECS {
        class EddystoneEcsRequest
    }
}
