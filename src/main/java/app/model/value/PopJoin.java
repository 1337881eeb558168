package app.model.value;

import android.os.Parcelable;

import app.model.Location;
import app.model.Ping;

public abstract class PopJoin implements Parcelable {

    public abstract Location getPop();

    public abstract Ping getPing();

    public abstract int getServerCount();

    public static PopJoinBuilder builder() {
        return new AbstractPopJoin.PopJoinImplBuilder();
    }

    public static abstract class PopJoinBuilder {

        public abstract PopJoinBuilder setPop(Location value);

        public abstract PopJoinBuilder setPing(Ping value);

        public abstract PopJoinBuilder setServerCount(int value);

        public abstract PopJoin build();
    }

}
