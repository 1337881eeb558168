/*
 * Makes a pop's name, place and coordinates parcelable: writeToParcel writes the six values in a
 * fixed order, and CREATOR reads them back in that same order into a new instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelablePop extends PopValue {
    ParcelablePop(String name, String city, String country, String countryCode, double latitude, double longitude) {
        super(name, city, country, countryCode, latitude, longitude);
    }

    /**
     * Android rebuilds instances through this public static field named CREATOR; its reads must
     * stay in the order writeToParcel writes, four strings then latitude and longitude.
     */
    public static final Parcelable.Creator<ParcelablePop> CREATOR =
            new Parcelable.Creator<ParcelablePop>() {
                @Override
                public ParcelablePop createFromParcel(Parcel in) {
                    return new ParcelablePop(in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readDouble(),
                            in.readDouble());
                }

                @Override
                public ParcelablePop[] newArray(int i) {
                    return new ParcelablePop[i];
                }
            };

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getCity());
        dest.writeString(getCountry());
        dest.writeString(getCountryCode());
        dest.writeDouble(getLatitude());
        dest.writeDouble(getLongitude());
    }
}
