/*
 * Holds the geographic details of a looked-up ip: coordinates plus the names and codes of its
 * country, region and city. The JSON mapper fills it through the setters, with country_code and
 * region_code renamed through the annotations. Android can pass it between components through the
 * Parcelable constructor and writeToParcel.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Location implements Parcelable {

    /**
     * Doubles default to 0.0, so a response without coordinates cannot be told apart from the
     * point 0,0.
     */
    @JsonField
    private double latitude;

    @JsonField
    private double longitude;

    @JsonField(name = "country_code")
    private String countryCode;

    @JsonField
    private String country;

    @JsonField
    private String city;

    @JsonField
    private String region;

    @JsonField(name = "region_code")
    private String regionCode;

    public Location() {
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them; reordering only one
     * side mixes up values, for example by swapping country and city.
     */
    private Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        countryCode = in.readString();
        country = in.readString();
        city = in.readString();
        region = in.readString();
        regionCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * Writes the two doubles first, then the five strings; null strings are written and restored
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(countryCode);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(regionCode);
    }

    /**
     * Parcelable requires this static field; newArray only allocates an empty array of the given
     * size.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
