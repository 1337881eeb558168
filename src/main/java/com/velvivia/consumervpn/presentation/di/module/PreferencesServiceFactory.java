/*
 * Supplies PreferencesService by passing the common repository, the settings repository and the
 * statistics API, each resolved from its provider, to VpnModule.preferencesService. The
 * constructor and create only keep the providers, and resolution happens on each get. The static
 * provide method makes the call and the null check for callers that already hold instances.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.StatisticsApi;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import app.vpn.core.domain.service.preferences.PreferencesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesServiceFactory implements Factory<PreferencesService> {
    private final VpnModule module;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<StatisticsApi> statisticsApiProvider;

    public PreferencesServiceFactory(VpnModule module,
                                 Provider<CommonRepository> commonRepositoryProvider,
                                 Provider<SettingsRepository> settingsRepositoryProvider,
                                 Provider<StatisticsApi> statisticsApiProvider) {
        this.module = module;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.statisticsApiProvider = statisticsApiProvider;
    }

    public static PreferencesServiceFactory create(VpnModule module,
                                               Provider<CommonRepository> commonRepositoryProvider,
                                               Provider<SettingsRepository> settingsRepositoryProvider,
                                               Provider<StatisticsApi> statisticsApiProvider) {
        return new PreferencesServiceFactory(module, commonRepositoryProvider, settingsRepositoryProvider,
                statisticsApiProvider);
    }

    public static PreferencesService providePreferencesService(VpnModule module, CommonRepository commonRepository,
                                                       SettingsRepository settingsRepository,
                                                       StatisticsApi statisticsApi) {
        // If the module returns null, this throws NullPointerException with the given message, so
        // a missing service surfaces where it is created.
        return Preconditions.checkNotNull(
                module.preferencesService(commonRepository, settingsRepository, statisticsApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreferencesService get() {
        // Each call resolves all three providers again, in the module method's parameter order.
        // Whether the same service comes back each time depends on what
        // VpnModule.preferencesService returns.
        return providePreferencesService(module, commonRepositoryProvider.get(), settingsRepositoryProvider.get(),
                statisticsApiProvider.get());
    }
}
