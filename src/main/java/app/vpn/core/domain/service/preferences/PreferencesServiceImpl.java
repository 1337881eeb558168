/*
 * Each getter reads one record and maps it into a narrower value. The general-connection record
 * comes from the settings repository, and the chosen place from the common repository. Port lists
 * come from the statistics API as a Maybe. Saves pass straight through to the repositories and
 * return their Completable unchanged, so nothing is written until a caller subscribes.
 */
package app.vpn.core.domain.service.preferences;

import app.vpn.core.domain.model.ConnectionParams;
import app.vpn.core.domain.model.LocationSelection;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.SettingsRepository;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import vpn.consumer.core.domain.gateway.StatisticsApi;

/**
 * Reads and writes the settings and the chosen place through their repositories; the ports of a protocol
 * come from the SDK.
 */
public final class PreferencesServiceImpl implements PreferencesService {

    private final CommonRepository commonRepository;
    private final SettingsRepository settingsRepository;
    private final StatisticsApi statisticsApi;

    public PreferencesServiceImpl(CommonRepository commonRepository, SettingsRepository settingsRepository,
                                  StatisticsApi statisticsApi) {
        this.commonRepository = commonRepository;
        this.settingsRepository = settingsRepository;
        this.statisticsApi = statisticsApi;
    }

    @Override
    public Single<ConnectionParams> getConnectionParams() {
        // Of the whole general-connection record, only the start-on-boot flag survives into these
        // params.
        return settingsRepository.getGeneralConnection().map(it -> new ConnectionParams.Settings(it.isStartOnBoot()));
    }

    @Override
    public Single<ConnectionParams.GeneralParams> getGeneralParams() {
        // Passes kill switch, auto-connect, port and protocol, in that constructor order, from the
        // same record.
        return settingsRepository.getGeneralConnection().map(it -> new ConnectionParams.GeneralParams(
            it.isKillSwitch(), it.isAutoConnect(), it.getPort(), it.getProtocol()));
    }

    @Override
    public Single<ConnectionParams.ConnectionRequestParams> getConnectionRequestParams() {
        // The first constructor argument is always null; only the stored location is filled in.
        return commonRepository.getLocation().map(it -> new ConnectionParams.ConnectionRequestParams(null, it));
    }

    @Override
    public Completable saveLocation(LocationSelection location) {
        return commonRepository.saveLocation(location);
    }

    @Override
    public Single<Settings.GeneralConnection> getGeneralConnectionSettings() {
        return settingsRepository.getGeneralConnection();
    }

    @Override
    public Completable updateGeneralConnectionSettings(Settings.GeneralConnection settings) {
        return settingsRepository.saveGeneralConnection(settings);
    }

    @Override
    public Single<List<Port>> getPorts(Protocol protocol) {
        // Calls fetchPorts with false as its second argument. If the Maybe completes without a
        // value, toSingle turns that into an empty list rather than an error.
        return statisticsApi.fetchPorts(protocol, false).toSingle(Collections.emptyList());
    }
}
