/*
 * Wraps a list of command strings sent when confirming a device's commands.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudCommands(val commands: List<String>)
