package co.lanrivex.trackingcore.model

/**
 * The body of an Estimote Cloud device update.
 */
class DeviceUpdateData
