/*
 * Concrete ServerCapacity that Android can parcel, written and read as a string followed by two
 * ints.
 */
package app.model.value;

import android.os.Parcel;

final class ServerCapacityValue extends AbstractServerCapacity {

    ServerCapacityValue(String server, int protocol, int capacity) {
        super(server, protocol, capacity);
    }

    public static final Creator<ServerCapacityValue> CREATOR
            = new Creator<ServerCapacityValue>() {

        // The read order must mirror writeToParcel: server string, then protocol, then capacity.
        // Swapping the two reads would swap the values without any error.
        public ServerCapacityValue createFromParcel(Parcel input) {
            return new ServerCapacityValue(
                    input.readString(),
                    input.readInt(),
                    input.readInt());
        }

        public ServerCapacityValue[] newArray(int size) {
            return new ServerCapacityValue[size];
        }
    };

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are in the parcel, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        output.writeString(getServer());
        output.writeInt(getProtocol());
        output.writeInt(getCapacity());
    }

}
