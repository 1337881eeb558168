/*
 * Dagger Factory whose single shared instance returns a new PopDao on every get call.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class PopDaoFactory implements Factory<PopDao> {
    private static final PopDaoFactory INSTANCE = new PopDaoFactory();

    public static PopDaoFactory create() {
        return INSTANCE;
    }


    @Override
    public PopDao get() {
        return new PopDao();
    }
}
