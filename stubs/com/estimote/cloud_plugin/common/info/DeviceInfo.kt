// Stand-in for the Estimote cloud plugin's device info (not served): the phone the SDK runs on.
package com.estimote.cloud_plugin.common.info

import android.content.Context
import android.os.Build

class GeneralInfo(val device: String, val osVersion: String)

class CommonDeviceInfoProvider {
    fun provideGeneralInfo(context: Context) = GeneralInfo("${Build.MANUFACTURER} ${Build.MODEL}", Build.VERSION.RELEASE)
}
