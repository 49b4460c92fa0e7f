/*
 * Runs a device-specific operation only when the device firmware reaches the minimum version that
 * each subclass declares. A device's accept calls the matching visit overload, which reads the
 * firmware string from its ConfigurableDevice and checks it. On success it calls that device
 * type's onFirmwareVersionSupported hook, otherwise the shared onFirmwareVersionNotSupported
 * fallback. Subclasses override only the hooks for the device kinds they handle.
 */
package com.estimote.management_sdk.configuration_manager.internals

abstract class SyncableDeviceVisitorUseCase<out T : Any>() {

    abstract fun useCaseMinFirmwareVersion(): String

    fun visit(device: VisitableBeacon): T = execute(device.configurableDevice.appVersion) {
        onFirmwareVersionSupported(device)
    }

    fun visit(device: VisitableMirror): T = execute(device.configurableDevice.appVersion) {
        onFirmwareVersionSupported(device)
    }

    fun visit(device: VisitableSticker): T = execute(device.configurableDevice.appVersion) {
        onFirmwareVersionSupported(device)
    }

    /**
     * Both branches yield T, so an outdated device gets the subclass's fallback value rather than
     * the use case result.
     */
    private fun execute(deviceFirmwareVersion: String, useCase: () -> T): T {
        return if (supportsFirmwareVersion(deviceFirmwareVersion))
            useCase()
        else
            onFirmwareVersionNotSupported()
    }

    // An unparsable version counts as unsupported
    private fun supportsFirmwareVersion(deviceFirmwareVersion: String): Boolean =
        try {
            // Example: device "4.13.2" against minimum "4.12" gives 4 equal, then 13 above 12, so
            // the result is positive and the use case runs.
            Version.compareStrings(deviceFirmwareVersion, useCaseMinFirmwareVersion()) >= 0
        } catch (e: Exception) {
            false
        }

    /**
     * This default is reached only after the firmware check passes, for device kinds the subclass
     * does not override.
     */
    open fun onFirmwareVersionSupported(device: VisitableSticker): T =
        throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")

    open fun onFirmwareVersionSupported(device: VisitableMirror): T =
        throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")

    open fun onFirmwareVersionSupported(device: VisitableBeacon): T =
        throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")

    abstract fun onFirmwareVersionNotSupported(): T

    interface VisitableDevice {

        /**
         * Each implementation calls visit(this), so the compile-time type of this selects the
         * overload for its device kind.
         */
        fun <T : Any> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T
    }

}
