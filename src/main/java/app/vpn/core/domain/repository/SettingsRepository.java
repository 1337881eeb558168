/*
 * Reactive store of the general connection settings; the read is a Single, so it yields either a
 * value or an error.
 */
package app.vpn.core.domain.repository;

import com.velvivia.consumervpn.domain.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The general connection settings.
 */
public interface SettingsRepository {

    Single<Settings.GeneralConnection> getGeneralConnection();

    Completable saveGeneralConnection(Settings.GeneralConnection settings);
}
