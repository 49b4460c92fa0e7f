/*
 * Wraps a beacon's ConfigurableDevice so a use case visitor dispatches to its beacon-specific
 * visit overload through accept.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice

class VisitableBeacon(val configurableDevice: ConfigurableDevice) : SyncableDeviceVisitorUseCase.VisitableDevice {

    override fun <T : Any> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T =
        useCaseVisitor.visit(this)
}
