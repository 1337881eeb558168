/*
 * Public Parcelable value type pairing a Pop with its Ping and a server count. Instances are
 * created only through builder(), which hands out the package-private implementation builder.
 */
package app.model.value;

import android.os.Parcelable;

import app.model.Pop;
import app.model.Ping;

public abstract class PopJoin implements Parcelable {

    public abstract Pop getPop();

    public abstract Ping getPing();

    public abstract int getServerCount();

    /**
     * Each call returns a fresh, empty builder, and all three properties must be set before build.
     */
    public static PopJoinBuilder builder() {
        return new AbstractPopJoin.PopJoinImplBuilder();
    }

    public static abstract class PopJoinBuilder {

        public abstract PopJoinBuilder setPop(Pop value);

        public abstract PopJoinBuilder setPing(Ping value);

        public abstract PopJoinBuilder setServerCount(int value);

        public abstract PopJoin build();
    }

}
