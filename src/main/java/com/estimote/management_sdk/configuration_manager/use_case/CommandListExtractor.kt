package com.estimote.management_sdk.configuration_manager.use_case

import com.estimote.management_sdk.configuration_manager.cloud.CloudCommands
import io.reactivex.functions.Function as f_2

/**
 * Unwraps the command list from the cloud response.
 */
internal object CommandListExtractor : f_2<CloudCommands, List<String>> {
    override fun apply(commands: com.estimote.management_sdk.configuration_manager.cloud.CloudCommands): List<String> {
        return commands.commands
    }
}
