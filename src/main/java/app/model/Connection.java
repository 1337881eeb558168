package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Connection implements Parcelable {

    public static ConnectionBuilder newBuilder() {
        return new AutoValue_Connection.Builder();
    }

    public abstract String getHost();
    public abstract String getProtocol();
    public abstract int getPort();
    public abstract String getUsername();
    public abstract boolean isEnabled();

    public abstract int getMtu();
    public abstract String getDns();
    public abstract String getCipher();
    public abstract String getAuth();


    @AutoValue.Builder
    public abstract static class ConnectionBuilder {

        public abstract Connection build();

        public abstract ConnectionBuilder setHost(String host);
        public abstract ConnectionBuilder setProtocol(String name);
        public abstract ConnectionBuilder setPort(int value);
        public abstract ConnectionBuilder setUsername(String name);
        public abstract ConnectionBuilder setEnabled(boolean value);

        public abstract ConnectionBuilder setMtu(int value);
        public abstract ConnectionBuilder setDns(String value);
        public abstract ConnectionBuilder setCipher(String value);
        public abstract ConnectionBuilder setAuth(String value);

    }

}
