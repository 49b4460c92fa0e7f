/*
 * Builds the component that wires ConfigurationManager. A Builder must first receive a non-null
 * ManagementSDKModule. build() then creates one factory per dependency around that module.
 * inject() asks each factory for a value and writes it into the manager's fields through the
 * static methods of ConfigurationManager_MembersInjector. All four factories share the single
 * module passed to the builder.
 */
package com.estimote.management_sdk.configuration_manager.dagger;

import com.estimote.internal_plugins_api.scanning.ScanningStack;
import com.estimote.management_sdk.configuration_manager.ConfigurationManager;
import com.estimote.management_sdk.configuration_manager.ConfigurationManager_MembersInjector;
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import javax.inject.Provider;


import java.util.Objects;

public final class DaggerManagementSDKComponent implements ManagementSDKComponent {
    private Provider<ManagementCloud> provideCloudManagerProvider;
    private Provider<EstimoteConnectivityAdapter> provideEstimoteConnectivityAdapterProvider;
    private Provider<ScanningStack> provideLegacyScanningStackProvider;
    private Provider<LegacySettingsManager> provideLegacySettingsManagerProvider;

    public static final class Builder {
        private ManagementSDKModule managementSDKModule;

        private Builder() {
        }

        /**
         * Static accessor that initialize uses to read the builder's module.
         */
        public static ManagementSDKModule moduleOf(Builder builder) {
            return builder.managementSDKModule;
        }

        /**
         * Throws IllegalStateException naming the module class if managementSDKModule(...) was
         * never called. The setter rejects null, so a module that has been set is never null here.
         */
        public ManagementSDKComponent build() {
            if (this.managementSDKModule != null) {
                return new DaggerManagementSDKComponent(this);
            }
            throw new IllegalStateException(ManagementSDKModule.class.getCanonicalName() + " must be set");
        }

        public Builder managementSDKModule(ManagementSDKModule managementSDKModule) {
            Objects.requireNonNull(managementSDKModule);
            this.managementSDKModule = managementSDKModule;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The factories add no caching, so each get() calls the module method again and may
     * return a fresh object per injection.
     */
    private void initialize(Builder builder) {
        // Runs once, from the private constructor; the four providers are assigned only here.
        this.provideLegacySettingsManagerProvider = ManagementSDKModule_ProvideLegacySettingsManagerFactory.create(Builder.moduleOf(builder));
        this.provideCloudManagerProvider = ManagementSDKModule_ProvideCloudManagerFactory.create(Builder.moduleOf(builder));
        this.provideLegacyScanningStackProvider = ManagementSDKModule_ProvideLegacyScanningStackFactory.create(Builder.moduleOf(builder));
        this.provideEstimoteConnectivityAdapterProvider = ManagementSDKModule_ProvideEstimoteConnectivityAdapterFactory.create(Builder.moduleOf(builder));
    }

    private ConfigurationManager injectConfigurationManager(ConfigurationManager configurationManager) {
        // Values are fetched in the same order as in the members injector: settings manager,
        // cloud, scanning stack, packet adapter. If a module method returns null, its factory
        // throws NullPointerException and the fields after it stay unset.
        ConfigurationManager_MembersInjector.injectLegacySettingsManager(configurationManager, this.provideLegacySettingsManagerProvider.get());
        ConfigurationManager_MembersInjector.injectManagementCloud(configurationManager, this.provideCloudManagerProvider.get());
        ConfigurationManager_MembersInjector.injectScanningStack(configurationManager, this.provideLegacyScanningStackProvider.get());
        ConfigurationManager_MembersInjector.injectPacketAdapter(configurationManager, this.provideEstimoteConnectivityAdapterProvider.get());
        return configurationManager;
    }

    @Override // com.estimote.management_sdk.configuration_manager.dagger.ManagementSDKComponent
    public void inject(ConfigurationManager configurationManager) {
        // The return value is dropped because the same object is modified in place.
        injectConfigurationManager(configurationManager);
    }

    private DaggerManagementSDKComponent(Builder builder) {
        initialize(builder);
    }
}
