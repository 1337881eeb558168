/*
 * Holds a server record's immutable values: the name, pop and IP address strings, a maintenance
 * flag, a long scheduledMaintenance value and an exists flag. It provides value equality, hashing
 * and a text form for Server. Its nested builder gathers all six values and only then creates a
 * ParcelableServer. The three strings must be non-null both when set on the builder and in the
 * constructor.
 */
package app.model;

abstract class ServerValue extends Server {
    private final String name;
    private final String pop;
    private final String ipAddress;
    private final boolean maintenance;
    private final long scheduledMaintenance;
    private final boolean exists;

    ServerValue(String name, String pop, String ipAddress, boolean maintenance, long scheduledMaintenance,
                boolean exists) {
        // Checked in field order, so a null pop together with a null ipAddress reports "Null pop".
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (pop == null) {
            throw new NullPointerException("Null pop");
        }
        this.pop = pop;
        if (ipAddress == null) {
            throw new NullPointerException("Null ipAddress");
        }
        this.ipAddress = ipAddress;
        this.maintenance = maintenance;
        this.scheduledMaintenance = scheduledMaintenance;
        this.exists = exists;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean exists() {
        return exists;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality covers all six fields and accepts any Server implementation through its
        // getters.
        if (o instanceof Server) {
            Server that = (Server) o;
            return name.equals(that.getName())
                    && pop.equals(that.getPop())
                    && ipAddress.equals(that.getIpAddress())
                    && maintenance == that.isMaintenance()
                    && scheduledMaintenance == that.getScheduledMaintenance()
                    && exists == that.exists();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is xored into the running value, which is then multiplied by 1000003. The
        // maintenance flag contributes 1231 for true and 1237 for false, as Boolean.hashCode does.
        int hash = ((((name.hashCode() ^ 0xf4243) * 1000003 ^ pop.hashCode()) * 1000003 ^ ipAddress.hashCode())
                * 1000003 ^ (maintenance ? 1231 : 1237)) * 1000003;
        // The long is folded to an int by xoring its high 32 bits onto its low 32 bits. The exists
        // term maps false to 1237 and true to 1231, the same mapping written with a negation.
        return (hash ^ (int) (scheduledMaintenance ^ scheduledMaintenance >>> 32)) * 1000003 ^ (!exists ? 1237 : 1231);
    }

    @Override
    public String toString() {
        return "Server{name=" + name + ", pop=" + pop + ", ipAddress=" + ipAddress + ", maintenance=" + maintenance
                + ", scheduledMaintenance=" + scheduledMaintenance + ", exists=" + exists + "}";
    }

    static final class ServerValueBuilder extends ServerBuilder {
        private String name;
        private String pop;
        private String ipAddress;
        /**
         * Boxed so that null can mean "never set". setMaintenance(false) and
         * setScheduledMaintenance(0) still count as set, which is what lets build() insist on
         * them.
         */
        private Boolean maintenance;
        private Long scheduledMaintenance;
        private Boolean exists;

        @Override
        public ServerBuilder setName(String name) {
            // Rejects null at once, so build() sees a null name only when setName was never
            // called.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ServerBuilder setMaintenance(boolean maintenance) {
            this.maintenance = maintenance;
            return this;
        }

        @Override
        public ServerBuilder setPop(String pop) {
            if (pop == null) {
                throw new NullPointerException("Null pop");
            }
            this.pop = pop;
            return this;
        }

        @Override
        public ServerBuilder setScheduledMaintenance(long scheduledMaintenance) {
            this.scheduledMaintenance = scheduledMaintenance;
            return this;
        }

        @Override
        public ServerBuilder setExists(boolean exists) {
            this.exists = exists;
            return this;
        }

        @Override
        public ServerBuilder setIpAddress(String ipAddress) {
            if (ipAddress == null) {
                throw new NullPointerException("Null ipAddress");
            }
            this.ipAddress = ipAddress;
            return this;
        }

        @Override
        public Server build() {
            // Reports all missing properties at once. A builder given only name, pop and ipAddress
            // fails with "Missing required properties: maintenance scheduledMaintenance exists".
            String missing = "";
            if (name == null) {
                missing = missing + " name";
            }
            if (pop == null) {
                missing = missing + " pop";
            }
            if (ipAddress == null) {
                missing = missing + " ipAddress";
            }
            if (maintenance == null) {
                missing = missing + " maintenance";
            }
            if (scheduledMaintenance == null) {
                missing = missing + " scheduledMaintenance";
            }
            if (exists == null) {
                missing = missing + " exists";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the three boxed values cannot throw here, because the check above ruled out
            // null.
            return new ParcelableServer(name, pop, ipAddress, maintenance, scheduledMaintenance, exists);
        }
    }
}
