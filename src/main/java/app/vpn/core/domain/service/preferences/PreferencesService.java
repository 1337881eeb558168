/*
 * Reactive access to the stored connection settings, the chosen place and the ports;
 * VpnServiceImpl builds a connect from the general and request parameters, while
 * getConnectionParams gives one of the ConnectionParams cases as its base type.
 */
package app.vpn.core.domain.service.preferences;

import app.vpn.core.domain.model.ConnectionParams;
import app.vpn.core.domain.model.LocationSelection;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The stored settings and chosen place, as the screens and a connect read them.
 */
public interface PreferencesService {

    Single<ConnectionParams> getConnectionParams();

    Single<ConnectionParams.GeneralParams> getGeneralParams();

    Single<ConnectionParams.ConnectionRequestParams> getConnectionRequestParams();

    Completable saveLocation(LocationSelection location);

    Single<Settings.GeneralConnection> getGeneralConnectionSettings();

    Completable updateGeneralConnectionSettings(Settings.GeneralConnection settings);

    Single<List<Port>> getPorts(Protocol protocol);
}
