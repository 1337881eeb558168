/*
 * Dagger Factory for ServerProtocolDao: create returns one shared instance, and each get call
 * builds a new, unshared ServerProtocolDao.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class ServerProtocolDaoFactory implements Factory<ServerProtocolDao> {
    private static final ServerProtocolDaoFactory INSTANCE = new ServerProtocolDaoFactory();

    public static ServerProtocolDaoFactory create() {
        return INSTANCE;
    }


    @Override
    public ServerProtocolDao get() {
        return new ServerProtocolDao();
    }
}
