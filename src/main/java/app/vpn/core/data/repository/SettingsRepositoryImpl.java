/*
 * Stores the general connection settings under one preferences key as Gson JSON, with reads and
 * writes deferred until subscription; unlike the credential and place stores, this one offers no
 * clear.
 */
package app.vpn.core.data.repository;

import android.content.SharedPreferences;

import app.storage.prefs.PrefsStore;
import app.vpn.core.domain.repository.SettingsRepository;

import com.google.gson.Gson;
import com.velvivia.consumervpn.domain.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Keeps the general connection settings as JSON; none stored reads as the defaults.
 */
public final class SettingsRepositoryImpl extends PrefsStore implements SettingsRepository {

    public SettingsRepositoryImpl(String baseKeyId, SharedPreferences preferences, Gson gson) {
        super(baseKeyId, preferences, gson);
    }

    private String key() {
        // With a base id of user the key is user.general_connection.
        return getBaseKeyId() + ".general_connection";
    }

    @Override
    public Single<Settings.GeneralConnection> getGeneralConnection() {
        return Single.fromCallable(() -> {
            String json = getPrivateSharedPreferences().getString(key(), null);
            // A missing key yields a fresh Settings.GeneralConnection from its no-argument
            // constructor, so a read still gives a value when nothing was saved.
            return json != null ? getGson().fromJson(json, Settings.GeneralConnection.class) : new Settings.GeneralConnection();
        });
    }

    @Override
    public Completable saveGeneralConnection(Settings.GeneralConnection settings) {
        return Completable.fromAction(() ->
            getPrivateSharedPreferences().edit().putString(key(), getGson().toJson(settings)).commit());
    }
}
