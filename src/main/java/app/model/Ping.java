/*
 * Abstract Parcelable ping record with a name and an integer ping. builder() hands out a
 * PingValueBuilder, whose build() returns a ParcelablePing.
 */
package app.model;

import android.os.Parcelable;

public abstract class Ping implements Parcelable {

    public abstract String getName();

    public abstract int getPing();

    public static abstract class PingBuilder {
        public abstract PingBuilder setName(String name);

        public abstract PingBuilder setPing(int ping);

        public abstract Ping build();
    }

    public static PingBuilder builder() {
        return new PingValue.PingValueBuilder();
    }
}
