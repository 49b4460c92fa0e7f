/*
 * RxJava mapper that unwraps a CloudCommands response into the list of command strings it holds.
 */
package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudCommands
import io.reactivex.functions.Function

internal object CommandListExtractor : Function<CloudCommands, List<String>> {
    override fun apply(commands: com.estimote.management_sdk.configuration_manager.cloud.CloudCommands): List<String> {
        return commands.commands
    }
}
