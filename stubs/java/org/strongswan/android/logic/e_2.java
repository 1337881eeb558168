package org.strongswan.android.logic;

/**
 * Stand-in for strongSwan's VPN types (no registry serves strongSwan), under the shrunk name the app calls.
 */
public enum e_2 {
    IKEV2_EAP("ikev2-eap"),
    IKEV2_CERT("ikev2-cert");

    public static final Companion Companion = new Companion();

    private final String identifier;

    e_2(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public static final class Companion {
        private Companion() {
        }

        public e_2 a(String identifier) {
            for (e_2 type : values()) {
                if (type.identifier.equals(identifier)) {
                    return type;
                }
            }
            return IKEV2_EAP;
        }
    }
}
