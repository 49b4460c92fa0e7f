// Stand-in for classes of the Estimote management SDK's cloud package that the tree's copy uses
// and does not hold (not served): the callables behind its request mappers and the scan report's
// response.
package com.estimote.management_sdk.configuration_manager.cloud

import java.util.concurrent.Callable

/** A configured mesh's id, or nothing when the device is in no mesh. */
internal class MeshIdCallable(private val meshId: MeshId) : Callable<MeshId?> {
    override fun call(): MeshId? = meshId.takeIf { it.meshId != null && it.meshId != 0L }
}

/** A mesh message with data, or nothing when it is empty. */
internal class MeshMessageCallable(private val message: CloudMeshMessage) : Callable<CloudMeshMessage?> {
    override fun call(): CloudMeshMessage? = message.takeIf { it.data.isNotEmpty() }
}

class MeshScanReportResponse
