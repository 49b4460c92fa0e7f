/*
 * Wraps a sticker's ConfigurableDevice so accept routes any use case visitor to the visit overload
 * for stickers.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice

class VisitableSticker(val configurableDevice: ConfigurableDevice) : SyncableDeviceVisitorUseCase.VisitableDevice {

    override fun <T : Any> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T =
        useCaseVisitor.visit(this)
}
