/*
 * An immutable, parcelable protocol entry holding cipher, hostname, port, name, protocol, remote
 * id, a numeric id, and a scramble flag with its word. Callers get the builder from newBuilder,
 * chain the setters and call build.
 */
package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Protocol implements Parcelable {

    public static ProtocolBuilder newBuilder() {
        return new ProtocolValue.ProtocolValueBuilder();
    }

    public abstract String getCipher();
    public abstract String getHostname();
    public abstract int getId();
    public abstract String getScrambleWord();
    /**
     * The boolean getter's property is set through setScrambleEnabled, beside setScrambleWord for
     * the word it pairs with.
     */
    public abstract boolean isScrambleEnabled();

    public abstract int getPort();
    public abstract String getName();
    public abstract String getProtocol();
    public abstract String getRemoteId();


    /**
     * As an AutoValue builder, build rejects the value if any of the nine properties was never
     * set, since none is nullable.
     */
    @AutoValue.Builder
    public abstract static class ProtocolBuilder {

        public abstract Protocol build();

        public abstract ProtocolBuilder setCipher(String cipher);
        public abstract ProtocolBuilder setHostname(String hostname);
        public abstract ProtocolBuilder setId(int id);
        public abstract ProtocolBuilder setScrambleWord(String scrambleWord);
        public abstract ProtocolBuilder setScrambleEnabled(boolean scrambleEnabled);

        public abstract ProtocolBuilder setPort(int port);
        public abstract ProtocolBuilder setName(String name);
        public abstract ProtocolBuilder setProtocol(String protocol);
        public abstract ProtocolBuilder setRemoteId(String remoteId);

    }

}
