package app.db.dao;

import dagger.a.b_2;

public final class ServerProtocolDaoFactory implements b_2<ServerProtocolDao> {
    private static final ServerProtocolDaoFactory INSTANCE = new ServerProtocolDaoFactory();

    public static ServerProtocolDaoFactory create() {
        return INSTANCE;
    }


    @Override
    public ServerProtocolDao get() {
        return new ServerProtocolDao();
    }
}
