/*
 * Concrete Ping that can cross Android process and component boundaries. writeToParcel flattens
 * its name and ping into a Parcel in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelablePing extends PingValue {
    ParcelablePing(String name, int ping) {
        super(name, ping);
    }

    public static final Parcelable.Creator<ParcelablePing> CREATOR =
            new Parcelable.Creator<ParcelablePing>() {
                @Override
                public ParcelablePing createFromParcel(Parcel in) {
                    // Reads in the exact order writeToParcel writes, string then int. Reordering
                    // either side would silently mismatch the fields.
                    return new ParcelablePing(in.readString(), in.readInt());
                }

                @Override
                public ParcelablePing[] newArray(int i) {
                    return new ParcelablePing[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeInt(getPing());
    }
}
