package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Turns the module's provideLegacySettingsManager() into a Dagger provider. It is the first
 * provider queried in both injection paths, so if it fails, all four ConfigurationManager fields
 * stay unset.
 */
public final class ManagementSDKModule_ProvideLegacySettingsManagerFactory implements Factory<LegacySettingsManager> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideLegacySettingsManagerFactory(ManagementSDKModule managementSDKModule) {
        this.module = managementSDKModule;
    }

    /**
     * create() and the public constructor are equivalent; the component uses create().
     */
    public static ManagementSDKModule_ProvideLegacySettingsManagerFactory create(ManagementSDKModule managementSDKModule) {
        return new ManagementSDKModule_ProvideLegacySettingsManagerFactory(managementSDKModule);
    }

    public static LegacySettingsManager proxyProvideLegacySettingsManager(ManagementSDKModule managementSDKModule) {
        LegacySettingsManager provideLegacySettingsManager = managementSDKModule.provideLegacySettingsManager();
        Objects.requireNonNull(provideLegacySettingsManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLegacySettingsManager;
    }

    @Override // inject.Provider
    public LegacySettingsManager get() {
        LegacySettingsManager provideLegacySettingsManager = this.module.provideLegacySettingsManager();
        // A null module result is replaced by a NullPointerException with this message. Nothing is
        // cached, so the next get() calls the module again.
        Objects.requireNonNull(provideLegacySettingsManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLegacySettingsManager;
    }
}
