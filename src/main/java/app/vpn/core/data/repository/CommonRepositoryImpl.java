/*
 * Stores the chosen place under one preferences key as JSON, read and written with Gson as
 * LocationSelection; reads and writes run only when the returned Single or Completable is
 * subscribed.
 */
package app.vpn.core.data.repository;

import android.content.SharedPreferences;

import app.storage.prefs.PrefsStore;
import app.vpn.core.domain.model.LocationSelection;
import app.vpn.core.domain.repository.CommonRepository;

import com.google.gson.Gson;
import com.velvivia.consumervpn.data.model.UnknownServerLocation;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Keeps the chosen place as JSON that names its class; none chosen reads as an unknown place.
 */
public final class CommonRepositoryImpl extends PrefsStore implements CommonRepository {

    public CommonRepositoryImpl(String baseKeyId, SharedPreferences preferences, Gson gson) {
        super(baseKeyId, preferences, gson);
    }

    private String key() {
        // The key hangs off the base id, so a base id of user gives user.location.
        return getBaseKeyId() + ".location";
    }

    @Override
    public Single<LocationSelection> getLocation() {
        return Single.fromCallable(() -> {
            String json = getPrivateSharedPreferences().getString(key(), null);
            // A missing key gives an UnknownServerLocation, so a read still yields a value when
            // nothing is stored, including after clear.
            return json != null ? getGson().fromJson(json, LocationSelection.class) : new UnknownServerLocation();
        });
    }

    @Override
    public Completable saveLocation(LocationSelection location) {
        // commit writes the value before the Completable completes.
        return Completable.fromAction(() -> getPrivateSharedPreferences().edit()
            .putString(key(), getGson().toJson(location, LocationSelection.class)).commit());
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> getPrivateSharedPreferences().edit().remove(key()).commit());
    }
}
