package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.internal_plugins_api.scanning.ScanningStack;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Supplies ConfigurationManager's scanning stack by calling the module's
 * provideLegacyScanningStack() on every request, with no cached instance. It throws
 * NullPointerException if the module returns null.
 */
public final class ManagementSDKModule_ProvideLegacyScanningStackFactory implements Factory<ScanningStack> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideLegacyScanningStackFactory(ManagementSDKModule managementSDKModule) {
        this.module = managementSDKModule;
    }

    public static ManagementSDKModule_ProvideLegacyScanningStackFactory create(ManagementSDKModule managementSDKModule) {
        return new ManagementSDKModule_ProvideLegacyScanningStackFactory(managementSDKModule);
    }

    /**
     * Does the same work as get() for callers that hold only the module, not a factory.
     */
    public static ScanningStack proxyProvideLegacyScanningStack(ManagementSDKModule managementSDKModule) {
        ScanningStack provideLegacyScanningStack = managementSDKModule.provideLegacyScanningStack();
        Objects.requireNonNull(provideLegacyScanningStack, "Cannot return null from a non-@Nullable @Provides method");
        return provideLegacyScanningStack;
    }

    @Override // inject.Provider
    public ScanningStack get() {
        ScanningStack provideLegacyScanningStack = this.module.provideLegacyScanningStack();
        // Checked before returning, so a null never reaches the injected field. The exception
        // message states that a non-@Nullable @Provides method may not return null.
        Objects.requireNonNull(provideLegacyScanningStack, "Cannot return null from a non-@Nullable @Provides method");
        return provideLegacyScanningStack;
    }
}
