/*
 * Rewrites the stored country names for the injected locale when handed a SqliteConnection,
 * emitting true; any other object gives false and touches nothing.
 */
package app.server.update;

import app.database.DatabaseConnection;
import app.database.SqliteConnection;
import app.db.dao.PopDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Updates pop names in the database to match the currently provided locale
 */
public final class DatabaseLocaleUpdater implements Func1<Object, Observable<Boolean>> {
    private final Locale locale;

    @Inject
    public DatabaseLocaleUpdater(Locale locale) {
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        this.locale = locale;
    }

    @Override
    public Observable<Boolean> call(Object sqlDatabase) {
        Intrinsics.checkParameterIsNotNull(sqlDatabase, "sqlDatabase");
        if (sqlDatabase instanceof SqliteConnection) {
            // The update runs synchronously inside call, on the calling thread, before the
            // Observable is returned; subscribing to the result only delivers the already known
            // outcome, and an exception here is thrown from call rather than emitted as an error.
            new PopDao().updateCountryNames((DatabaseConnection) sqlDatabase, locale);
            Observable<Boolean> updated = Observable.just(true);
            Intrinsics.checkExpressionValueIsNotNull(updated, "Observable.just(true)");
            return updated;
        }
        Observable<Boolean> notUpdated = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(notUpdated, "Observable.just(false)");
        return notUpdated;
    }
}
