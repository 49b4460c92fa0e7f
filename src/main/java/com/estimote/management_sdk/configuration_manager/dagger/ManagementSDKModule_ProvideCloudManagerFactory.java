package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Adapts the module's provideCloudManager() to Dagger's provider interface and fails fast when the
 * module returns null. The component creates one instance around its module, and each get() calls
 * the module again without caching.
 */
public final class ManagementSDKModule_ProvideCloudManagerFactory implements Factory<ManagementCloud> {
    private final ManagementSDKModule module;

    public ManagementSDKModule_ProvideCloudManagerFactory(ManagementSDKModule managementSDKModule) {
        this.module = managementSDKModule;
    }

    public static ManagementSDKModule_ProvideCloudManagerFactory create(ManagementSDKModule managementSDKModule) {
        return new ManagementSDKModule_ProvideCloudManagerFactory(managementSDKModule);
    }

    /**
     * Static path that needs no factory instance; it runs the same module call and the same null
     * check as get().
     */
    public static ManagementCloud proxyProvideCloudManager(ManagementSDKModule managementSDKModule) {
        ManagementCloud provideCloudManager = managementSDKModule.provideCloudManager();
        // A null result raises NullPointerException with this message instead of reaching the
        // injected field.
        Objects.requireNonNull(provideCloudManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideCloudManager;
    }

    @Override // inject.Provider
    public ManagementCloud get() {
        ManagementCloud provideCloudManager = this.module.provideCloudManager();
        Objects.requireNonNull(provideCloudManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideCloudManager;
    }
}
