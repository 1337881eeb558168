/*
 * Holds the immutable fields of a Ping and gives it value equality, hashing and a text form. Its
 * nested builder fills the fields one at a time and produces a ParcelablePing once both are
 * present. The constructor rejects a null name, so every instance has one.
 */
package app.model;

abstract class PingValue extends Ping {
    private final String name;
    private final int ping;

    PingValue(String name, int ping) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.ping = ping;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPing() {
        return ping;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Ping implementation, not only PingValue, through its getters.
        if (o instanceof Ping) {
            Ping that = (Ping) o;
            return name.equals(that.getName()) && ping == that.getPing();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the name hash xored with 0xf4243 (1000003 in hex), multiplies by 1000003,
        // then xors in the ping, so equal values hash equally.
        return (name.hashCode() ^ 0xf4243) * 1000003 ^ ping;
    }

    @Override
    public String toString() {
        return "Ping{name=" + name + ", ping=" + ping + "}";
    }

    static final class PingValueBuilder extends PingBuilder {
        private String name;
        /**
         * Boxed so that null can mark a ping that was never set, letting build() tell "unset"
         * apart from 0.
         */
        private Integer ping;

        @Override
        public PingBuilder setPing(int ping) {
            this.ping = ping;
            return this;
        }

        @Override
        public PingBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Ping build() {
            // Collects every missing property before failing. With neither setter called, the
            // message is "Missing required properties: name ping".
            String missing = "";
            if (name == null) {
                missing = missing + " name";
            }
            if (ping == null) {
                missing = missing + " ping";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParcelablePing(name, ping);
        }
    }
}
