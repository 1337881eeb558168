/*
 * Makes a protocol's nine values parcelable: writeToParcel writes them in a fixed order and
 * CREATOR reads them back in the same order, so adding or moving a value means changing both sides
 * together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableProtocol extends ProtocolValue {
    ParcelableProtocol(int id, String name, String cipher, int port, String protocol, boolean scrambleEnabled,
                       String scrambleWord, String hostname, String remoteId) {
        super(id, name, cipher, port, protocol, scrambleEnabled, scrambleWord, hostname, remoteId);
    }

    public static final Parcelable.Creator<ParcelableProtocol> CREATOR =
            new Parcelable.Creator<ParcelableProtocol>() {
                @Override
                public ParcelableProtocol createFromParcel(Parcel in) {
                    // Reads follow the write order: id, name, cipher, port, protocol, scramble
                    // flag, scramble word, hostname, remote id; the flag comes back true only for
                    // a stored 1.
                    return new ParcelableProtocol(in.readInt(),
                            in.readString(),
                            in.readString(),
                            in.readInt(),
                            in.readString(),
                            in.readInt() == 1,
                            in.readString(),
                            in.readString(),
                            in.readString());
                }

                @Override
                public ParcelableProtocol[] newArray(int i) {
                    return new ParcelableProtocol[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getCipher());
        dest.writeInt(getPort());
        dest.writeString(getProtocol());
        // The flag travels as an int, true as 1 and false as 0, matching the == 1 test on read.
        dest.writeInt(isScrambleEnabled() ? 1 : 0);
        dest.writeString(getScrambleWord());
        dest.writeString(getHostname());
        dest.writeString(getRemoteId());
    }
}
