/*
 * Immutable set of strongSwan connection settings that travels between components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on one field order: seven strings, then mtu,
 * port and splitTunneling as Serializable values, then the VPN type as its identifier string.
 * Changing one side alone misreads every later field. Every field except vpnType may be null, and
 * the no-argument constructor yields a profile with each nullable field null and the type
 * IKEV2_EAP.
 */
package app.vpn.strongswan.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.strongswan.android.data.VpnType;

public final class VpnProfile implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel; createFromParcel
     * defers to the Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<VpnProfile> CREATOR;

    private final String gateway;
    private final String username;
    private final String password;
    private final String certificateAlias;
    private final String userCertificateAlias;
    private final String remoteId;
    private final String localId;
    /**
     * Boxed so a missing value is null rather than 0, which is why these go through
     * writeSerializable and readSerializable instead of plain int reads and writes.
     */
    private final Integer mtu;
    private final Integer port;
    private final Integer splitTunneling;
    private final VpnType vpnType;

    static {
        CREATOR = new Parcelable.Creator<VpnProfile>() {
            public VpnProfile createFromParcel(Parcel source) {
                Intrinsics.checkParameterIsNotNull(source, "source");
                return new VpnProfile(source);
            }

            public VpnProfile[] newArray(int size) {
                return new VpnProfile[size];
            }
        };
    }

    protected VpnProfile(Parcel parcel) {
        // Java evaluates the arguments left to right, so checkParcel runs before any read and the
        // reads consume the Parcel in exactly the order writeToParcel wrote it.
        this(
            checkParcel(parcel).readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            (Integer) parcel.readSerializable(),
            (Integer) parcel.readSerializable(),
            (Integer) parcel.readSerializable(),
            readVpnType(parcel)
        );
    }

    /**
     * Returns its argument after the null check; the check has to sit inside the this(...) call,
     * which must be the constructor's first statement.
     */
    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    private static VpnType readVpnType(Parcel parcel) {
        // A null identifier throws here instead of being passed on to VpnType.fromIdentifier.
        String identifier = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(identifier, "parcel.readString()");
        return VpnType.fromIdentifier(identifier);
    }

    public VpnProfile(String gateway, String username, String password, String certificateAlias, String userCertificateAlias, String remoteId, String localId, Integer mtu, Integer port, Integer splitTunneling, VpnType vpnType) {
        // vpnType is the only mandatory field; writeToParcel calls getIdentifier on it without a
        // null test.
        Intrinsics.checkParameterIsNotNull(vpnType, "vpnType");
        this.gateway = gateway;
        this.username = username;
        this.password = password;
        this.certificateAlias = certificateAlias;
        this.userCertificateAlias = userCertificateAlias;
        this.remoteId = remoteId;
        this.localId = localId;
        this.mtu = mtu;
        this.port = port;
        this.splitTunneling = splitTunneling;
        this.vpnType = vpnType;
    }

    /**
     * 0 declares that the flattened form holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    public final String getCertificateAlias() {
        return this.certificateAlias;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VpnProfile) {
                VpnProfile vpnProfile = (VpnProfile) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // profiles match only when all eleven fields match.
                if (Intrinsics.areEqual(this.gateway, vpnProfile.gateway) && Intrinsics.areEqual(this.username, vpnProfile.username) && Intrinsics.areEqual(this.password, vpnProfile.password) && Intrinsics.areEqual(this.certificateAlias, vpnProfile.certificateAlias) && Intrinsics.areEqual(this.userCertificateAlias, vpnProfile.userCertificateAlias) && Intrinsics.areEqual(this.remoteId, vpnProfile.remoteId) && Intrinsics.areEqual(this.localId, vpnProfile.localId) && Intrinsics.areEqual(this.mtu, vpnProfile.mtu) && Intrinsics.areEqual(this.port, vpnProfile.port) && Intrinsics.areEqual(this.splitTunneling, vpnProfile.splitTunneling) && Intrinsics.areEqual(this.vpnType, vpnProfile.vpnType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final Integer getMtu() {
        return this.mtu;
    }

    /**
     * Folds the fields in declaration order as hash = hash * 31 + fieldHash, with null counted as
     * 0. Example: if only gateway (hash g) is set, the result is g * 31^10 plus the vpnType hash.
     */
    public int hashCode() {
        String gateway = this.gateway;
        int i = 0;
        int hashCode = (gateway != null ? gateway.hashCode() : 0) * 31;
        String username = this.username;
        int hashCode2 = (hashCode + (username != null ? username.hashCode() : 0)) * 31;
        String password = this.password;
        int hashCode3 = (hashCode2 + (password != null ? password.hashCode() : 0)) * 31;
        String certificateAlias = this.certificateAlias;
        int hashCode4 = (hashCode3 + (certificateAlias != null ? certificateAlias.hashCode() : 0)) * 31;
        String userCertificateAlias = this.userCertificateAlias;
        int hashCode5 = (hashCode4 + (userCertificateAlias != null ? userCertificateAlias.hashCode() : 0)) * 31;
        String remoteId = this.remoteId;
        int hashCode6 = (hashCode5 + (remoteId != null ? remoteId.hashCode() : 0)) * 31;
        String localId = this.localId;
        int hashCode7 = (hashCode6 + (localId != null ? localId.hashCode() : 0)) * 31;
        Integer mtu = this.mtu;
        int hashCode8 = (hashCode7 + (mtu != null ? mtu.hashCode() : 0)) * 31;
        Integer port = this.port;
        int hashCode9 = (hashCode8 + (port != null ? port.hashCode() : 0)) * 31;
        Integer splitTunneling = this.splitTunneling;
        int hashCode10 = (hashCode9 + (splitTunneling != null ? splitTunneling.hashCode() : 0)) * 31;
        VpnType type = this.vpnType;
        if (type != null) {
            i = type.hashCode();
        }
        return hashCode10 + i;
    }

    public final String getVpnPassword() {
        return this.password;
    }

    public final Integer getPort() {
        return this.port;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final Integer getSplitTunneling() {
        return this.splitTunneling;
    }

    public final String getUserCertificateAlias() {
        return this.userCertificateAlias;
    }

    public final String getUsername() {
        return this.username;
    }

    public final VpnType getVpnType() {
        return this.vpnType;
    }

    public String toString() {
        return "VpnProfile(gateway=" + this.gateway + ", username=" + this.username + ", password=" + this.password + ", certificateAlias=" + this.certificateAlias + ", userCertificateAlias=" + this.userCertificateAlias + ", remoteId=" + this.remoteId + ", localId=" + this.localId + ", mtu=" + this.mtu + ", port=" + this.port + ", splitTunneling=" + this.splitTunneling + ", vpnType=" + this.vpnType + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        parcel.writeString(this.gateway);
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.certificateAlias);
        parcel.writeString(this.userCertificateAlias);
        parcel.writeString(this.remoteId);
        parcel.writeString(this.localId);
        parcel.writeSerializable(this.mtu);
        parcel.writeSerializable(this.port);
        parcel.writeSerializable(this.splitTunneling);
        // Written as the identifier string so readVpnType can map it back with
        // VpnType.fromIdentifier.
        parcel.writeString(this.vpnType.getIdentifier());
    }

    public VpnProfile(String gateway, String username, String password, String certificateAlias, String userCertificateAlias, String remoteId, String localId, Integer mtu, Integer port, Integer splitTunneling, VpnType vpnType, int mask, DefaultConstructorMarker marker) {
        // Each mask bit from 1 to 1024 marks an argument to replace with its default: bits 1 to
        // 512 give null and bit 1024 gives IKEV2_EAP. Example: mask 1025 keeps every argument
        // except gateway, which becomes null, and vpnType, which becomes IKEV2_EAP.
        this((mask & 1) != 0 ? null : gateway, (mask & 2) != 0 ? null : username, (mask & 4) != 0 ? null : password, (mask & 8) != 0 ? null : certificateAlias, (mask & 16) != 0 ? null : userCertificateAlias, (mask & 32) != 0 ? null : remoteId, (mask & 64) != 0 ? null : localId, (mask & 128) != 0 ? null : mtu, (mask & 256) != 0 ? null : port, (mask & 512) != 0 ? null : splitTunneling, (mask & 1024) != 0 ? VpnType.IKEV2_EAP : vpnType);
    }

    public VpnProfile() {
        // 2047 sets all eleven mask bits, so every passed value is discarded and the defaults
        // apply.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }
}
