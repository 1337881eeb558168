package app.db.dao;

import dagger.a.b_2;

public final class PopDaoFactory implements b_2<PopDao> {
    private static final PopDaoFactory INSTANCE = new PopDaoFactory();

    public static PopDaoFactory create() {
        return INSTANCE;
    }


    @Override
    public PopDao get() {
        return new PopDao();
    }
}
