/*
 * Holds a location lookup result (IP, latitude, longitude, country code and city) as an immutable
 * value that Android can send through a Parcel. The country code is required, while the IP and
 * city may be null. writeToParcel and the Parcel constructor use one order: IP, latitude,
 * longitude, country code, then city, so both must change together. equals and hashCode compare
 * the doubles by their bit patterns, which keeps the two consistent.
 */
package app.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GeoData implements Parcelable {
    /**
     * Android reads this static field to rebuild instances, passing each parcel to the Parcel
     * constructor.
     */
    public static final GeoData.GeoDataCreator CREATOR = new GeoData.GeoDataCreator((DefaultConstructorMarker)null);
    private final String geoCity;
    private final String geoCountryCode;
    private final String geoIp;
    private final double geoLatitude;
    private final double geoLongitude;

    @Nullable
    public final String getGeoCity() {
        return this.geoCity;
    }

    @NotNull
    public final String getGeoCountryCode() {
        return this.geoCountryCode;
    }

    @Nullable
    public final String getGeoIp() {
        return this.geoIp;
    }

    public final double getGeoLatitude() {
        return this.geoLatitude;
    }

    public final double getGeoLongitude() {
        return this.geoLongitude;
    }

    @NotNull
    public String toString() {
        return "VpnGeoData(geoIp=" + this.geoIp + ", geoLatitude=" + this.geoLatitude + ", geoLongitude=" + this.geoLongitude + ", geoCountryCode=" + this.geoCountryCode + ", geoCity=" + this.geoCity + ")";
    }

    public int hashCode() {
        String geoIp = this.geoIp;
        int result = (geoIp != null ? geoIp.hashCode() : 0) * 31;
        // doubleToLongBits gives one canonical bit pattern per value, so NaN hashes consistently
        // while 0.0 and -0.0 hash differently, matching Double.compare in equals.
        long latitudeBits = Double.doubleToLongBits(this.geoLatitude);
        long longitudeBits = Double.doubleToLongBits(this.geoLongitude);
        String geoCountryCode = this.geoCountryCode;
        // Each 64-bit pattern is folded to an int by XORing its high and low halves; 1.0, whose
        // bits are 0x3FF0000000000000, folds to 0x3FF00000.
        result = (((result + (int)(latitudeBits ^ latitudeBits >>> 32)) * 31 + (int)(longitudeBits ^ longitudeBits >>> 32)) * 31 + (geoCountryCode != null ? geoCountryCode.hashCode() : 0)) * 31;
        String geoCity = this.geoCity;
        return result + (geoCity != null ? geoCity.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GeoData) {
                GeoData data = (GeoData)other;
                // Double.compare rather than == makes NaN equal to itself and keeps 0.0 apart from
                // -0.0, so equal objects always share a hash.
                if (Intrinsics.areEqual(this.geoIp, data.geoIp) && Double.compare(this.geoLatitude, data.geoLatitude) == 0 && Double.compare(this.geoLongitude, data.geoLongitude) == 0 && Intrinsics.areEqual(this.geoCountryCode, data.geoCountryCode) && Intrinsics.areEqual(this.geoCity, data.geoCity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.geoIp);
        parcel.writeDouble(this.geoLatitude);
        parcel.writeDouble(this.geoLongitude);
        parcel.writeString(this.geoCountryCode);
        parcel.writeString(this.geoCity);
    }

    public GeoData(@NotNull Parcel source) {
        // Arguments are evaluated left to right, matching the write order; the trailing city read
        // may yield null.
        this(readGeoIp(source), source.readDouble(), source.readDouble(), readGeoCountryCode(source), source.readString());
    }

    // Checks the parcel and reads the IP, which comes first in the parcel.
    private static String readGeoIp(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // The IP may be null, so it is returned unchecked.
        return source.readString();
    }

    private static String readGeoCountryCode(Parcel source) {
        String geoCountryCode = source.readString();
        // Throws if the country code reads back as null, since the main constructor requires it.
        Intrinsics.checkExpressionValueIsNotNull(geoCountryCode, "source.readString()");
        return geoCountryCode;
    }

    public GeoData(@Nullable String geoIp, double geoLatitude, double geoLongitude, @NotNull String geoCountryCode, @Nullable String geoCity) {
        // A null country code throws before any field is assigned.
        Intrinsics.checkParameterIsNotNull(geoCountryCode, "geoCountryCode");
        this.geoIp = geoIp;
        this.geoLatitude = geoLatitude;
        this.geoLongitude = geoLongitude;
        this.geoCountryCode = geoCountryCode;
        this.geoCity = geoCity;
    }

    public static final class GeoDataCreator implements Creator<GeoData> {
        @NotNull
        public GeoData createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new GeoData(parcel);
        }

        @NotNull
        public GeoData[] newArray(int size) {
            return new GeoData[size];
        }

        private GeoDataCreator() {
        }

        public GeoDataCreator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
