/*
 * Holds one server record read from JSON, exposed through the Server base type and passed between
 * Android components as a Parcelable. Its mapper in this package assigns the package-visible
 * fields directly, and the Parcel constructor and writeToParcel must keep one field order, with
 * the protocol list carried through JsonProtocol's CREATOR.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServer extends Server {
    String name;
    String pop;

    @JsonField(name = "ip_address")
    String ipAddress;
    String city;
    String country;
    boolean maintenance;

    @JsonField(name = "scheduled_maintenance")
    long scheduledMaintenance;

    /**
     * Defaults to true so a server whose JSON omits the exists key counts as existing.
     */
    boolean exists = true;
    double latitude;
    double longitude;
    List<JsonProtocol> protocols;

    public JsonServer() {
        // empty constructor required for LoganSquare
    }

    /**
     * Mirrors writeToParcel field for field; the two byte flags decode as true for any non-zero
     * value.
     */
    protected JsonServer(Parcel in) {
        name = in.readString();
        pop = in.readString();
        ipAddress = in.readString();
        city = in.readString();
        country = in.readString();
        maintenance = in.readByte() != 0;
        scheduledMaintenance = in.readLong();
        exists = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        // createTypedArrayList rebuilds each entry through JsonProtocol.CREATOR and gives null
        // back when a null list was written.
        protocols = in.createTypedArrayList(JsonProtocol.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPop() {
        return pop;
    }

    @Override
    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    @Override
    public boolean exists() {
        return exists;
    }

    @Override
    public boolean isMaintenance() {
        return maintenance;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pop);
        dest.writeString(ipAddress);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeByte(maintenance ? (byte) 1 : (byte) 0);
        dest.writeLong(scheduledMaintenance);
        dest.writeByte(exists ? (byte) 1 : (byte) 0);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // writeTypedList calls each protocol's writeToParcel, so JsonProtocol's own field order
        // sits nested inside this one and must match its constructor too.
        dest.writeTypedList(protocols);
    }

    public static final Parcelable.Creator<JsonServer> CREATOR = new Parcelable.Creator<JsonServer>() {
        @Override
        public JsonServer createFromParcel(Parcel in) {
            return new JsonServer(in);
        }

        @Override
        public JsonServer[] newArray(int size) {
            return new JsonServer[size];
        }
    };
}
