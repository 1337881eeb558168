package app.vpn.protocol;

import app.model.Protocol;
import vpn.settings.ConnectionSettings;

import kotlin.jvm.internal.Intrinsics;

public final class CipherConfig implements ConnectionSettings {

    private final String cipher;
    private final int keySize;

    public CipherConfig(Protocol protocol) {
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        String cipher = protocol.getCipher();
        Intrinsics.checkExpressionValueIsNotNull(cipher, "protocol.cipher");
        Intrinsics.checkParameterIsNotNull(cipher, "cipher");
        this.cipher = cipher;
        this.keySize = protocol.getPort();
    }

    public CipherConfig(String cipher, int keySize) {
        Intrinsics.checkParameterIsNotNull(cipher, "cipher");
        this.cipher = cipher;
        this.keySize = keySize;
    }

    @Override
    public int getPort() {
        return this.keySize;
    }

    @Override
    public String getCipher() {
        return this.cipher;
    }
}
