/*
 * Fixed cipher name and port implementing the settings interface, taken either from a Protocol
 * model or given directly.
 */
package app.vpn.protocol;

import app.model.Protocol;
import vpn.settings.ConnectionSettings;

import kotlin.jvm.internal.Intrinsics;

public final class CipherConfig implements ConnectionSettings {

    private final String cipher;
    private final int port;

    /**
     * Reads cipher and port from the protocol. The cipher is null-checked twice, once as a
     * returned value and once as a parameter, so a null cipher throws.
     */
    public CipherConfig(Protocol protocol) {
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        String cipher = protocol.getCipher();
        Intrinsics.checkExpressionValueIsNotNull(cipher, "protocol.cipher");
        Intrinsics.checkParameterIsNotNull(cipher, "cipher");
        this.cipher = cipher;
        this.port = protocol.getPort();
    }

    /**
     * Direct form; the port is stored without any range check.
     */
    public CipherConfig(String cipher, int port) {
        Intrinsics.checkParameterIsNotNull(cipher, "cipher");
        this.cipher = cipher;
        this.port = port;
    }

    @Override
    public int getPort() {
        return this.port;
    }

    @Override
    public String getCipher() {
        return this.cipher;
    }
}
