/*
 * An immutable, parcelable server entry with IP address, name, its pop as a string, a
 * scheduled-maintenance value, and flags for maintenance and existence, built by chaining the
 * setters from newBuilder.
 */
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



    /**
     * Each of the six setters must be called before build, since no property is marked nullable.
     */
    @AutoValue.Builder
    public abstract static class ServerBuilder {
        public abstract Server build();
        public abstract ServerBuilder setIpAddress(String ipAddress);
        public abstract ServerBuilder setName(String name);
        public abstract ServerBuilder setPop(String pop);
        public abstract ServerBuilder setScheduledMaintenance(long scheduledMaintenance);
        public abstract ServerBuilder setMaintenance(boolean maintenance);
        public abstract ServerBuilder setExists(boolean exists);
    }

}
