package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Server implements Parcelable {

    public static ServerBuilder newBuilder() {
        return new ServerValue.ServerValueBuilder();
    }

    public abstract String getIpAddress();
    public abstract String getName();
    public abstract String getPop();
    public abstract long getScheduledMaintenance();
    public abstract boolean isMaintenance();
    public abstract boolean exists();



    @AutoValue.Builder
    public abstract static class ServerBuilder {
        public abstract Server build();
        public abstract ServerBuilder setIpAddress(String userId);
        public abstract ServerBuilder setName(String value);
        public abstract ServerBuilder setPop(String plan);
        public abstract ServerBuilder setScheduledMaintenance(long value);
        public abstract ServerBuilder setMaintenance(boolean value);
        public abstract ServerBuilder setExists(boolean value);
    }

}
