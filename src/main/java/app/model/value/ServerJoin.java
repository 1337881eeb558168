/*
 * Public Parcelable value type combining a Server, its Ping and an average capacity. Values are
 * built through builder(), which returns the package-private implementation builder.
 */
package app.model.value;

import android.os.Parcelable;

import app.model.Server;
import app.model.Ping;

public abstract class ServerJoin implements Parcelable {

    public abstract Server getServer();

    public abstract int getCapacityAverage();

    public abstract Ping getPing();

    public static ServerJoinBuilder builder() {
        // Each call returns a new builder, and build fails until server, capacityAverage and ping
        // are all set.
        return new AbstractServerJoin.ServerJoinImplBuilder();
    }

    public static abstract class ServerJoinBuilder {

        public abstract ServerJoinBuilder setServer(Server value);

        public abstract ServerJoinBuilder setCapacityAverage(int value);

        public abstract ServerJoinBuilder setPing(Ping value);

        public abstract ServerJoin build();
    }

}
