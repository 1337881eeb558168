/*
 * Holds the immutable server, capacityAverage and ping behind ServerJoin, with value-based equals,
 * hashCode and toString. A nested builder gathers the three values and produces a ServerJoinValue.
 * Server and ping must not be null; capacityAverage is a plain int. The constructor's parameter
 * order (server, capacityAverage, ping) is the order ServerJoinValue uses to write and read its
 * parcel.
 */
package app.model.value;

import app.model.Server;
import app.model.Ping;

abstract class AbstractServerJoin extends ServerJoin {

    private final Server server;

    private final int capacityAverage;

    private final Ping ping;

    /**
     * server is checked and assigned before capacityAverage. Ping is checked last, so a null
     * server is reported even when ping is also null.
     */
    AbstractServerJoin(Server server, int capacityAverage, Ping ping) {
        if (server == null) {
            throw new NullPointerException("Null server");
        }
        this.server = server;
        this.capacityAverage = capacityAverage;
        if (ping == null) {
            throw new NullPointerException("Null ping");
        }
        this.ping = ping;
    }

    @Override
    public int getCapacityAverage() {
        return capacityAverage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ServerJoin with an equal server, the same capacityAverage and an equal ping counts
        // as equal, whatever its concrete class.
        if (o instanceof ServerJoin) {
            ServerJoin that = (ServerJoin) o;
            return server.equals(that.getServer())
                    && capacityAverage == that.getCapacityAverage()
                    && ping.equals(that.getPing());
        }
        return false;
    }

    @Override
    public Ping getPing() {
        return ping;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public int hashCode() {
        // The hash is built by multiply-by-1000003-then-XOR, in the field order server,
        // capacityAverage, ping. It matches the fields compared in equals, and integer overflow
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= server.hashCode();
        h *= 1000003;
        h ^= capacityAverage;
        h *= 1000003;
        h ^= ping.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ServerJoin{server=" + server + ", capacityAverage=" + capacityAverage + ", ping=" + ping + "}";
    }

    /**
     * capacityAverage is boxed so that build can tell an unset value from an explicit 0.
     */
    static final class ServerJoinImplBuilder extends ServerJoin.ServerJoinBuilder {

        private Server server;

        private Integer capacityAverage;

        private Ping ping;

        @Override
        public ServerJoin.ServerJoinBuilder setCapacityAverage(int value) {
            capacityAverage = value;
            return this;
        }

        @Override
        public ServerJoin.ServerJoinBuilder setPing(Ping value) {
            if (value == null) {
                throw new NullPointerException("Null ping");
            }
            ping = value;
            return this;
        }

        @Override
        public ServerJoin.ServerJoinBuilder setServer(Server value) {
            if (value == null) {
                throw new NullPointerException("Null server");
            }
            server = value;
            return this;
        }

        @Override
        public ServerJoin build() {
            // Collect every required property that was never set.
            String missing = "";
            // Example: setting only ping gives "Missing required properties: server
            // capacityAverage".
            if (server == null) {
                missing += " server";
            }
            if (capacityAverage == null) {
                missing += " capacityAverage";
            }
            if (ping == null) {
                missing += " ping";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above guarantee non-null fields, so unboxing capacityAverage is safe.
            return new ServerJoinValue(server, capacityAverage, ping);
        }
    }
}
