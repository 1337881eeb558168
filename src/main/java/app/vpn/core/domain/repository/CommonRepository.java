package app.vpn.core.domain.repository;

import app.vpn.core.domain.model.LocationSelection;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The place the user chose to connect to.
 */
public interface CommonRepository {

    Single<LocationSelection> getLocation();

    Completable saveLocation(LocationSelection location);

    Completable clear();
}
