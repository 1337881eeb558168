/*
 * Immutable OpenVpnState holding both codes, created only through its nested Builder, which
 * refuses to build until both setters have run; equality and hashing cover both fields.
 */
package com.cyvano.vpn.module.openvpn.api.service;

final class OpenVpnStateValue extends OpenVpnState {

    private final int vpnState;
    private final int detailedState;

    private OpenVpnStateValue(int vpnState, int detailedState) {
        this.vpnState = vpnState;
        this.detailedState = detailedState;
    }

    @Override
    public int detailedState() {
        return this.detailedState;
    }

    @Override
    public int vpnState() {
        return this.vpnState;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // Accepts any OpenVpnState and reads the other side through its accessors, so a different
        // implementation with the same two codes compares equal.
        if (obj instanceof OpenVpnState) {

            OpenVpnState that = (OpenVpnState) obj;

            return (this.vpnState == that.vpnState())
                && (this.detailedState == that.detailedState());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies then XORs once per field with int wraparound; for vpnState 0 the value before
        // the last XOR is 1000003*1000003, which wraps to -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.vpnState;
        h$ *= 1000003;
        h$ ^= this.detailedState;
        return h$;
    }

    @Override
    public String toString() {
        return "OpenVpnState{"
            + "vpnState=" + this.vpnState + ", "
            + "detailedState=" + this.detailedState
            + "}";
    }

    static final class Builder extends OpenVpnState.OpenVpnStateBuilder {
        /**
         * Boxed so that null marks a setter that was never called.
         */
        private Integer vpnState;
        private Integer detailedState;

        @Override
        public OpenVpnState.OpenVpnStateBuilder setVpnState(int vpnState) {
            this.vpnState = vpnState;
            return this;

        }

        @Override
        public OpenVpnStateBuilder setDetailedState(int detailedState) {
            this.detailedState = detailedState;
            return this;
        }

        @Override
        public OpenVpnState build() {
            // Collects every absent field name so one exception reports both, e.g. "Missing
            // required properties: vpnState detailedState".
            String missing = "";
            if (this.vpnState == null) {
                missing += " vpnState";
            }
            if (this.detailedState == null) {
                missing += " detailedState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new OpenVpnStateValue(
                this.vpnState,
                this.detailedState);
        }
    }

}
