/*
 * Holds the immutable values of a protocol entry. These are an int id and port, the strings name,
 * cipher and protocol, a scramble flag with its word, and two optional strings, hostname and
 * remoteId. It supplies value equality, hashing and a text form for Protocol, and its nested
 * builder assembles the nine values into a ParcelableProtocol. Seven values are required. hostname
 * and remoteId may be null throughout, and equals and hashCode handle that case explicitly.
 */
package app.model;

abstract class ProtocolValue extends Protocol {
    private final int id;
    private final String name;
    private final String cipher;
    private final int port;
    private final String protocol;
    private final boolean scrambleEnabled;
    private final String scrambleWord;
    private final String hostname;
    private final String remoteId;

    ProtocolValue(int id, String name, String cipher, int port, String protocol, boolean scrambleEnabled,
                  String scrambleWord, String hostname, String remoteId) {
        // Null checks run in parameter order, so the first null among name, cipher, protocol and
        // scrambleWord is the one reported. hostname and remoteId are stored unchecked.
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (cipher == null) {
            throw new NullPointerException("Null cipher");
        }
        this.cipher = cipher;
        this.port = port;
        if (protocol == null) {
            throw new NullPointerException("Null protocol");
        }
        this.protocol = protocol;
        this.scrambleEnabled = scrambleEnabled;
        if (scrambleWord == null) {
            throw new NullPointerException("Null scrambleWord");
        }
        this.scrambleWord = scrambleWord;
        this.hostname = hostname;
        this.remoteId = remoteId;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getHostname() {
        return hostname;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getScrambleWord() {
        return scrambleWord;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public boolean isScrambleEnabled() {
        return scrambleEnabled;
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    @Override
    public String getCipher() {
        return cipher;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Protocol implementation and compares through its getters.
        if (o instanceof Protocol) {
            Protocol that = (Protocol) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && cipher.equals(that.getCipher())
                    && port == that.getPort()
                    && protocol.equals(that.getProtocol())
                    && scrambleEnabled == that.isScrambleEnabled()
                    && scrambleWord.equals(that.getScrambleWord())
                    && (hostname == null ? that.getHostname() == null : hostname.equals(that.getHostname()))
                    && (remoteId == null ? that.getRemoteId() == null : remoteId.equals(that.getRemoteId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from id xored with 0xf4243 and folds in each required field by xor, then
        // multiplies by 1000003. The scramble flag contributes 1231 for true and 1237 for false,
        // the same values Boolean.hashCode uses.
        int hash = (((((((id ^ 0xf4243) * 1000003 ^ name.hashCode()) * 1000003 ^ cipher.hashCode()) * 1000003 ^ port)
                * 1000003 ^ protocol.hashCode()) * 1000003 ^ (scrambleEnabled ? 1231 : 1237)) * 1000003
                ^ scrambleWord.hashCode()) * 1000003;
        // A null optional field contributes 0, which is consistent with equals treating two nulls
        // as equal.
        hash = (hash ^ (hostname == null ? 0 : hostname.hashCode())) * 1000003;
        return hash ^ (remoteId != null ? remoteId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Protocol{id=" + id + ", name=" + name + ", cipher=" + cipher + ", port=" + port + ", protocol="
                + protocol + ", scrambleEnabled=" + scrambleEnabled + ", scrambleWord=" + scrambleWord
                + ", hostname=" + hostname + ", remoteId=" + remoteId + "}";
    }

    static final class ProtocolValueBuilder extends ProtocolBuilder {
        /**
         * Primitive properties are boxed so that null marks them as unset. setId(0) or setPort(0)
         * still counts as set.
         */
        private Integer id;
        private String name;
        private String cipher;
        private Integer port;
        private String protocol;
        private Boolean scrambleEnabled;
        private String scrambleWord;
        /**
         * build() never checks these two, so leaving them unset yields null in the built value.
         */
        private String hostname;
        private String remoteId;

        @Override
        public ProtocolBuilder setPort(int port) {
            this.port = port;
            return this;
        }

        /**
         * Accepts null, unlike the setters for the required strings.
         */
        @Override
        public ProtocolBuilder setHostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        @Override
        public ProtocolBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public ProtocolBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ProtocolBuilder setScrambleWord(String scrambleWord) {
            if (scrambleWord == null) {
                throw new NullPointerException("Null scrambleWord");
            }
            this.scrambleWord = scrambleWord;
            return this;
        }

        @Override
        public ProtocolBuilder setProtocol(String protocol) {
            if (protocol == null) {
                throw new NullPointerException("Null protocol");
            }
            this.protocol = protocol;
            return this;
        }

        @Override
        public ProtocolBuilder setCipher(String cipher) {
            if (cipher == null) {
                throw new NullPointerException("Null cipher");
            }
            this.cipher = cipher;
            return this;
        }

        @Override
        public ProtocolBuilder setScrambleEnabled(boolean scramble) {
            this.scrambleEnabled = scramble;
            return this;
        }

        @Override
        public ProtocolBuilder setRemoteId(String remoteId) {
            this.remoteId = remoteId;
            return this;
        }

        @Override
        public Protocol build() {
            // Lists every missing required property in field order. A builder given only a name
            // fails with "Missing required properties: id cipher port protocol scrambleEnabled
            // scrambleWord".
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (name == null) {
                missing = missing + " name";
            }
            if (cipher == null) {
                missing = missing + " cipher";
            }
            if (port == null) {
                missing = missing + " port";
            }
            if (protocol == null) {
                missing = missing + " protocol";
            }
            if (scrambleEnabled == null) {
                missing = missing + " scrambleEnabled";
            }
            if (scrambleWord == null) {
                missing = missing + " scrambleWord";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // id, port and scrambleEnabled unbox here without any null left after the check.
            // hostname and remoteId pass through as given, possibly null.
            return new ParcelableProtocol(id, name, cipher, port, protocol, scrambleEnabled, scrambleWord,
                    hostname, remoteId);
        }
    }
}
