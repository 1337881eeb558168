/*
 * Shares one stateless factory instance whose get call builds a fresh ProtocolDao every time, with
 * no dependencies to supply.
 */
package app.db.dao;

import dagger.internal.Factory;

public final class ProtocolDaoFactory implements Factory<ProtocolDao> {

    private static final ProtocolDaoFactory INSTANCE = new ProtocolDaoFactory();

    public static ProtocolDaoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ProtocolDao get() {
        return new ProtocolDao();
    }
}
