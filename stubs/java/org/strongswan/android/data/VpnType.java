package org.strongswan.android.data;

/**
 * Stand-in for strongSwan's VPN types (no registry serves strongSwan).
 */
public enum VpnType {
    /**
     * Only two of strongSwan's VPN types exist here.
     */
    IKEV2_EAP("ikev2-eap"),
    IKEV2_CERT("ikev2-cert");

    private final String identifier;

    VpnType(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public static VpnType fromIdentifier(String identifier) {
        for (VpnType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }
        return IKEV2_EAP;
    }
}
