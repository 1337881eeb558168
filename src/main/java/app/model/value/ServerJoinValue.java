/*
 * Concrete ServerJoin that Android can parcel. The layout is the server parcelable, an int, then
 * the ping parcelable, matching the constructor's parameter order.
 */
package app.model.value;

import android.os.Parcel;

import app.model.Server;
import app.model.Ping;

final class ServerJoinValue extends AbstractServerJoin {

    ServerJoinValue(Server server, int capacityAverage, Ping ping) {
        super(server, capacityAverage, ping);
    }

    public static final Creator<ServerJoinValue> CREATOR
            = new Creator<ServerJoinValue>() {

        public ServerJoinValue createFromParcel(Parcel input) {
            // The reads mirror writeToParcel: server, capacityAverage, ping. ServerJoin's class
            // loader resolves the nested parcelables, and a null result for either makes the
            // constructor throw NullPointerException.
            return new ServerJoinValue(
                    input.readParcelable(ServerJoin.class.getClassLoader()),
                    input.readInt(),
                    input.readParcelable(ServerJoin.class.getClassLoader()));
        }

        public ServerJoinValue[] newArray(int size) {
            return new ServerJoinValue[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        output.writeParcelable(getServer(), flags);
        output.writeInt(getCapacityAverage());
        output.writeParcelable(getPing(), flags);
    }

}
