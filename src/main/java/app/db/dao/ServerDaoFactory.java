/*
 * Shares one stateless factory instance whose get call builds a fresh ServerDao every time, with
 * no dependencies to supply.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class ServerDaoFactory implements Factory<ServerDao> {

    private static final ServerDaoFactory INSTANCE = new ServerDaoFactory();

    public static ServerDaoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ServerDao get() {
        return new ServerDao();
    }
}
