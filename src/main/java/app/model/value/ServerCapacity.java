/*
 * Public Parcelable value type for one server's capacity under one protocol id. Values are created
 * through builder(), which returns the package-private implementation builder.
 */
package app.model.value;

import android.os.Parcelable;

public abstract class ServerCapacity implements Parcelable {

    public abstract String getServer();

    public abstract int getProtocol();

    public abstract int getCapacity();

    public static ServerCapacityBuilder builder() {
        // Each call returns a new builder, and server, protocol and capacity must all be set
        // before build.
        return new AbstractServerCapacity.ServerCapacityImplBuilder();
    }

    public static abstract class ServerCapacityBuilder {

        public abstract ServerCapacityBuilder setServer(String value);

        public abstract ServerCapacityBuilder setCapacity(int value);

        public abstract ServerCapacityBuilder setProtocol(int value);

        public abstract ServerCapacity build();
    }
}
