/*
 * Concrete Server made Parcelable. writeToParcel flattens its six fields into a Parcel, and
 * CREATOR rebuilds an equal instance from the same sequence. The ServerValue constructor repeats
 * its null checks on the way back in.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableServer extends ServerValue {
    ParcelableServer(String name, String pop, String ipAddress, boolean maintenance, long scheduledMaintenance,
                     boolean exists) {

        super(name, pop, ipAddress, maintenance, scheduledMaintenance, exists);
    }

    public static final Parcelable.Creator<ParcelableServer> CREATOR =
            new Parcelable.Creator<ParcelableServer>() {
                @Override
                public ParcelableServer createFromParcel(Parcel in) {
                    // The order must mirror writeToParcel exactly: three strings, maintenance as
                    // an int, the long, then exists as an int. Only the value 1 reads back as
                    // true.
                    return new ParcelableServer(in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readInt() == 1,
                            in.readLong(),
                            in.readInt() == 1);
                }

                @Override
                public ParcelableServer[] newArray(int i) {
                    return new ParcelableServer[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getPop());
        dest.writeString(getIpAddress());
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(isMaintenance() ? 1 : 0);
        dest.writeLong(getScheduledMaintenance());
        dest.writeInt(exists() ? 1 : 0);
    }
}
