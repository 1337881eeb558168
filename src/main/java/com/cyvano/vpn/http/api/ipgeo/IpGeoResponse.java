/*
 * Holds the ip address and its Location from the lookup. The JSON mapper fills it through the
 * setters, and Android components pass it between one another as a Parcelable.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Contains the response of the ip geo lookup.
 */

@JsonObject
public class IpGeoResponse implements Parcelable {

    @JsonField
    private String ip;

    @JsonField
    private Location location;

    public IpGeoResponse() {
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Must read the fields in the same order writeToParcel writes them: ip, then location.
     */
    private IpGeoResponse(Parcel in) {
        ip = in.readString();
        // Uses Location's class loader so the nested Parcelable can be recreated; a location
        // written as null is read back as null.
        location = in.readParcelable(Location.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIp() {
        return ip;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeParcelable(location, flags);
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field to rebuild
     * instances.
     */
    public static final Creator<IpGeoResponse> CREATOR = new Creator<IpGeoResponse>() {
        @Override
        public IpGeoResponse createFromParcel(Parcel in) {
            return new IpGeoResponse(in);
        }

        @Override
        public IpGeoResponse[] newArray(int size) {
            return new IpGeoResponse[size];
        }
    };
}
