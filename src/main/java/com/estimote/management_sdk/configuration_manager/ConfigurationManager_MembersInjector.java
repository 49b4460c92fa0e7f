/*
 * Fills a ConfigurationManager's four dependency fields from Dagger providers. The instance path,
 * injectMembers, takes one value from each stored provider and passes it to the matching static
 * inject method. The component also calls those static methods directly, so both paths write the
 * fields the same way. The target object must already exist; it is changed in place and nothing is
 * returned.
 */
package com.estimote.management_sdk.configuration_manager;

import com.estimote.internal_plugins_api.scanning.ScanningStack;
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager;
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud;
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ConfigurationManager_MembersInjector implements MembersInjector<ConfigurationManager> {
    private final Provider<LegacySettingsManager> legacySettingsManagerProvider;
    private final Provider<ManagementCloud> managementCloudProvider;
    private final Provider<EstimoteConnectivityAdapter> packetAdapterProvider;
    private final Provider<ScanningStack> scanningStackProvider;

    /**
     * The parameter order here puts the scanning stack before the packet adapter, which differs
     * from the order the fields are declared in; callers such as create() must pass providers in
     * this order.
     */
    public ConfigurationManager_MembersInjector(Provider<LegacySettingsManager> legacySettingsManagerProvider, Provider<ManagementCloud> managementCloudProvider, Provider<ScanningStack> scanningStackProvider, Provider<EstimoteConnectivityAdapter> packetAdapterProvider) {
        this.legacySettingsManagerProvider = legacySettingsManagerProvider;
        this.managementCloudProvider = managementCloudProvider;
        this.scanningStackProvider = scanningStackProvider;
        this.packetAdapterProvider = packetAdapterProvider;
    }

    public static MembersInjector<ConfigurationManager> create(Provider<LegacySettingsManager> legacySettingsManagerProvider, Provider<ManagementCloud> managementCloudProvider, Provider<ScanningStack> scanningStackProvider, Provider<EstimoteConnectivityAdapter> packetAdapterProvider) {
        return new ConfigurationManager_MembersInjector(legacySettingsManagerProvider, managementCloudProvider, scanningStackProvider, packetAdapterProvider);
    }

    /**
     * Assigns straight into the field and passes the value through unchanged, so the field must be
     * reachable from this package.
     */
    public static void injectLegacySettingsManager(ConfigurationManager configurationManager, LegacySettingsManager legacySettingsManager) {
        configurationManager.legacySettingsManager = legacySettingsManager;
    }

    public static void injectManagementCloud(ConfigurationManager configurationManager, ManagementCloud managementCloud) {
        configurationManager.managementCloud = managementCloud;
    }

    public static void injectPacketAdapter(ConfigurationManager configurationManager, EstimoteConnectivityAdapter estimoteConnectivityAdapter) {
        configurationManager.packetAdapter = estimoteConnectivityAdapter;
    }

    public static void injectScanningStack(ConfigurationManager configurationManager, ScanningStack scanningStack) {
        configurationManager.scanningStack = scanningStack;
    }

    @Override // ui.MembersInjector
    public void injectMembers(ConfigurationManager configurationManager) {
        // Calls get() on each provider at injection time, in this order. With this module's
        // uncached factories, each call can build a new object. A provider that throws leaves the
        // fields written before it already set.
        injectLegacySettingsManager(configurationManager, this.legacySettingsManagerProvider.get());
        injectManagementCloud(configurationManager, this.managementCloudProvider.get());
        injectScanningStack(configurationManager, this.scanningStackProvider.get());
        injectPacketAdapter(configurationManager, this.packetAdapterProvider.get());
    }
}
