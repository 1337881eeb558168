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
    public abstract boolean isScrambleEnabled();

    public abstract int getPort();
    public abstract String getName();
    public abstract String getProtocol();
    public abstract String getRemoteId();


    @AutoValue.Builder
    public abstract static class ProtocolBuilder {

        public abstract Protocol build();

        public abstract ProtocolBuilder setCipher(String host);
        public abstract ProtocolBuilder setHostname(String name);
        public abstract ProtocolBuilder setId(int value);
        public abstract ProtocolBuilder setScrambleWord(String name);
        public abstract ProtocolBuilder setScrambleEnabled(boolean value);

        public abstract ProtocolBuilder setPort(int value);
        public abstract ProtocolBuilder setName(String value);
        public abstract ProtocolBuilder setProtocol(String value);
        public abstract ProtocolBuilder setRemoteId(String value);

    }

}
