/*
 * Builds the remote-location scan use case by taking a scanner and an RSSI smoother cache factory
 * from their providers and passing both to the module's provide method. The dependencies are
 * resolved inside get, not at construction, so each get asks both providers again and reruns the
 * module method. The factory holds no result of its own. A null return is rejected with a
 * NullPointerException.
 */
package com.estimote.scanning_plugin.dagger;

import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmootherExpirationCacheFactory;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteRemoteLocationScanUseCase;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanner;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideEstimoteRemoteLocationScanUseCaseFactory implements Factory<EstimoteRemoteLocationScanUseCase> {
    private final UseCaseModule module;

    private final Provider<EstimoteScanner> estimoteScannerProvider;

    private final Provider<RssiSmootherExpirationCacheFactory> rssiSmootherExpirationCacheFactoryProvider;

    /**
     * Only stores the module and providers, calling neither provider, so construction cannot fail
     * on a dependency that is not yet available.
     */
    public UseCaseModule_ProvideEstimoteRemoteLocationScanUseCaseFactory(UseCaseModule module, Provider<EstimoteScanner> estimoteScannerProvider, Provider<RssiSmootherExpirationCacheFactory> rssiSmootherExpirationCacheFactoryProvider) {
        this.module = module;
        this.estimoteScannerProvider = estimoteScannerProvider;
        this.rssiSmootherExpirationCacheFactoryProvider = rssiSmootherExpirationCacheFactoryProvider;
    }

    @Override
    public EstimoteRemoteLocationScanUseCase get() {
        // Java evaluates arguments left to right, so the scanner is fetched before the cache
        // factory; if the scanner provider throws, the cache factory provider is never called.
        EstimoteRemoteLocationScanUseCase result = module.provideEstimoteRemoteLocationScanUseCase(estimoteScannerProvider.get(), rssiSmootherExpirationCacheFactoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<EstimoteRemoteLocationScanUseCase> create(UseCaseModule module, Provider<EstimoteScanner> estimoteScannerProvider, Provider<RssiSmootherExpirationCacheFactory> rssiSmootherExpirationCacheFactoryProvider) {
        return new UseCaseModule_ProvideEstimoteRemoteLocationScanUseCaseFactory(module, estimoteScannerProvider, rssiSmootherExpirationCacheFactoryProvider);
    }
}
