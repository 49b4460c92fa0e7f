package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Wraps ManagementSDKModule.provideEstimoteConnectivityAdapter() as a Dagger provider for
 * ConfigurationManager's packet adapter field and rejects a null result. The instance get() and
 * the static proxy method run the same call and the same check.
 */
public final class ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory implements Factory<EstimoteConnectivityAdapter> {
    private final ManagementSDKModule module;

    /**
     * The module is stored as given, without a check here; in the component, the builder's setter
     * is what keeps it non-null.
     */
    public ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory(ManagementSDKModule managementSDKModule) {
        this.module = managementSDKModule;
    }

    public static ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory create(ManagementSDKModule managementSDKModule) {
        return new ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory(managementSDKModule);
    }

    public static EstimoteConnectivityAdapter proxyProvideEstimoteConnectivityAdapter(ManagementSDKModule managementSDKModule) {
        EstimoteConnectivityAdapter provideEstimoteConnectivityAdapter = managementSDKModule.provideEstimoteConnectivityAdapter();
        Objects.requireNonNull(provideEstimoteConnectivityAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideEstimoteConnectivityAdapter;
    }

    @Override // inject.Provider
    public EstimoteConnectivityAdapter get() {
        EstimoteConnectivityAdapter provideEstimoteConnectivityAdapter = this.module.provideEstimoteConnectivityAdapter();
        // Throws NullPointerException when the module returns null. Because this adapter is
        // fetched last, an injection that reaches this point has already set the other three
        // fields but leaves the packet adapter unwritten.
        Objects.requireNonNull(provideEstimoteConnectivityAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideEstimoteConnectivityAdapter;
    }
}
