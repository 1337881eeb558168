/*
 * Concrete PopJoin that Android can parcel. It writes pop, ping and serverCount in that order, and
 * CREATOR reads them back in the same order.
 */
package app.model.value;

import android.os.Parcel;

import app.model.Pop;
import app.model.Ping;

final class PopJoinValue extends AbstractPopJoin {

    PopJoinValue(Pop pop, Ping ping, int serverCount) {
        super(pop, ping, serverCount);
    }

    public static final Creator<PopJoinValue> CREATOR
            = new Creator<PopJoinValue>() {

        // Reads must follow writeToParcel's order exactly: pop, then ping, then serverCount.
        // PopJoin's class loader resolves the nested parcelables. If a parcelable comes back null,
        // the constructor throws NullPointerException.
        public PopJoinValue createFromParcel(Parcel input) {
            return new PopJoinValue(
                    input.readParcelable(PopJoin.class.getClassLoader()),
                    input.readParcelable(PopJoin.class.getClassLoader()),
                    input.readInt()
            );
        }

        public PopJoinValue[] newArray(int size) {
            return new PopJoinValue[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        output.writeParcelable(getPop(), flags);
        output.writeParcelable(getPing(), flags);
        output.writeInt(getServerCount());
    }

}
