/*
 * Exposes the device's NFC data as a typed setting, built through DeviceSettingFactory with the
 * builder given at construction.
 */
package com.estimote.mgmtsdk.feature.settings.api;

import com.estimote.mgmtsdk.feature.nfc.EstimoteNdefMessage;
import com.estimote.mgmtsdk.feature.settings.DeviceSetting;
import com.estimote.mgmtsdk.feature.settings.DeviceSettingBuilder;
import com.estimote.mgmtsdk.feature.settings.mapping.SettingId;

import settingfactory.DeviceSettingFactory;

public class Nfc {

  /**
   * Every call to data() passes this builder to the factory.
   */
  private final DeviceSettingBuilder builder;

  public Nfc(final DeviceSettingBuilder builder) {
    this.builder = builder;
  }

  /**
   * @return setting holding the NFC data of the device
   */
  public DeviceSetting<EstimoteNdefMessage> data() {
    return DeviceSettingFactory.create(builder, SettingId.NFC_DATA);
  }
}
