/*
 * Holds the immutable server, protocol and capacity behind ServerCapacity, with value-based
 * equals, hashCode and toString. A nested builder collects the three values and produces a
 * ServerCapacityValue. Only server is a reference, so it is the only field null-checked, both in
 * the constructor and in setServer. build reports every property that was never set.
 */
package app.model.value;

abstract class AbstractServerCapacity extends ServerCapacity {

    private final String server;

    private final int protocol;

    private final int capacity;

    /**
     * Only server can be null; protocol and capacity are primitives.
     */
    AbstractServerCapacity(String server, int protocol, int capacity) {
        if (server == null) {
            throw new NullPointerException("Null server");
        }
        this.server = server;
        this.protocol = protocol;
        this.capacity = capacity;
    }

    @Override
    public String getServer() {
        return server;
    }

    @Override
    public int getProtocol() {
        return protocol;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ServerCapacity matches when its server string is equal and both ints are the same.
        // The check does not require the same concrete class.
        if (o instanceof ServerCapacity) {
            ServerCapacity that = (ServerCapacity) o;
            return server.equals(that.getServer())
                    && protocol == that.getProtocol()
                    && capacity == that.getCapacity();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 and then XORs in each field: server's hash, then
        // protocol, then capacity. These are the same fields equals uses, so equal values hash
        // alike.
        int h = 1;
        h *= 1000003;
        h ^= server.hashCode();
        h *= 1000003;
        h ^= protocol;
        h *= 1000003;
        h ^= capacity;
        return h;
    }

    @Override
    public String toString() {
        // The label is "Capacity", not the class name.
        return "Capacity{server=" + server + ", protocol=" + protocol + ", capacity=" + capacity + "}";
    }

    /**
     * protocol and capacity are boxed so that null means "never set". A real 0 then counts as a
     * set value.
     */
    static final class ServerCapacityImplBuilder extends ServerCapacity.ServerCapacityBuilder {

        private String server;

        private Integer protocol;

        private Integer capacity;

        @Override
        public ServerCapacity.ServerCapacityBuilder setCapacity(int value) {
            capacity = value;
            return this;
        }

        @Override
        public ServerCapacity.ServerCapacityBuilder setServer(String value) {
            if (value == null) {
                throw new NullPointerException("Null server");
            }
            server = value;
            return this;
        }

        /**
         * Example: ServerCapacity.builder().setServer("a").build() throws "Missing required
         * properties: protocol capacity".
         */
        @Override
        public ServerCapacity build() {
            // Collect every required property that was never set.
            String missing = "";
            if (server == null) {
                missing += " server";
            }
            if (protocol == null) {
                missing += " protocol";
            }
            if (capacity == null) {
                missing += " capacity";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every field is non-null at this point, so the Integer fields unbox safely.
            return new ServerCapacityValue(server, protocol, capacity);
        }

        /**
         * The order in which setters are called does not matter; only their presence is checked at
         * build.
         */
        @Override
        public ServerCapacity.ServerCapacityBuilder setProtocol(int value) {
            protocol = value;
            return this;
        }
    }
}
