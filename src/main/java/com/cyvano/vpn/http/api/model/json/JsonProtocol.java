/*
 * Holds one protocol entry of a server, filled from JSON by its LoganSquare mapper and passed
 * between Android components as a Parcelable. The fields are package-visible so the mapper in the
 * same package can assign them, and the getters expose them through the Protocol base type.
 * writeToParcel and the Parcel constructor share one fixed field order, which the CREATOR relies
 * on when JsonServer restores its protocol list.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Protocol;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * NONPRIVATE_FIELDS makes each non-private field a JSON key under its own name; the JsonField
 * annotations below change the key where it differs from the field name.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonProtocol extends Protocol {
    int id;
    int capacity;
    String name;
    String cipher;
    int port;
    String protocol;

    @JsonField(name = "scramble_enabled")
    boolean scrambleEnabled;

    @JsonField(name = "scramble_word")
    String scrambleWord;

    /**
     * Starts as an empty string only for objects built by the no-argument constructor whose JSON
     * lacks the key; a JSON null or a Parcel can still leave it null.
     */
    @JsonField(name = "ikev2_hostname")
    String ikev2Hostname = "";
    @JsonField(name = "ikev2_remote_id")
    String ikev2RemoteId = "";

    public JsonProtocol() {
        // empty constructor
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later value.
     */
    protected JsonProtocol(Parcel in) {
        id = in.readInt();
        capacity = in.readInt();
        name = in.readString();
        cipher = in.readString();
        port = in.readInt();
        protocol = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        scrambleEnabled = in.readByte() != 0;
        scrambleWord = in.readString();

        ikev2Hostname = in.readString();
        ikev2RemoteId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCipher() {
        return cipher;
    }

    @Override
    public String getHostname() {
        return ikev2Hostname;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public String getRemoteId() {
        return ikev2RemoteId;
    }

    @Override
    public String getScrambleWord() {
        return scrambleWord;
    }

    @Override
    public boolean isScrambleEnabled() {
        return scrambleEnabled;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(capacity);
        dest.writeString(name);
        dest.writeString(cipher);
        dest.writeInt(port);
        dest.writeString(protocol);
        dest.writeByte(scrambleEnabled ? (byte) 1 : (byte) 0);
        // Two strings follow that the constructor reads last; new fields must be appended in the
        // same position on both sides.
        dest.writeString(scrambleWord);

        dest.writeString(ikev2Hostname);
        dest.writeString(ikev2RemoteId);
    }

    public static final Parcelable.Creator<JsonProtocol> CREATOR = new Parcelable.Creator<JsonProtocol>() {
        @Override
        public JsonProtocol createFromParcel(Parcel in) {
            return new JsonProtocol(in);
        }

        @Override
        public JsonProtocol[] newArray(int size) {
            return new JsonProtocol[size];
        }
    };
}
