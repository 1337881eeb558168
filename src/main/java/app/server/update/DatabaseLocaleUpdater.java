package app.server.update;

import app.database.DatabaseConnection;
import app.database.SqliteConnection;
import app.db.dao.PopDao;

import g.o.d.h_2;

import java.util.Locale;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

/**
 * Updates pop names in the database to match the currently provided locale
 */
public final class DatabaseLocaleUpdater implements o<Object, e_2<Boolean>> {
    private final Locale locale;

    @Inject
    public DatabaseLocaleUpdater(Locale locale) {
        h_2.b(locale, "locale");
        this.locale = locale;
    }

    @Override
    public e_2<Boolean> call(Object sqlDatabase) {
        h_2.b(sqlDatabase, "sqlDatabase");
        if (sqlDatabase instanceof SqliteConnection) {
            new PopDao().updateCountryNames((DatabaseConnection) sqlDatabase, locale);
            e_2<Boolean> c2 = e_2.c(true);
            h_2.a(c2, "Observable.just(true)");
            return c2;
        }
        e_2<Boolean> c3 = e_2.c(false);
        h_2.a(c3, "Observable.just(false)");
        return c3;
    }
}
