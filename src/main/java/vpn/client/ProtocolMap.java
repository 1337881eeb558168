/*
 * Maps each ConnectionProtocol ordinal to a small int case label: OPENVPN gets 1, and every other
 * constant stays at 0.
 */
package vpn.client;

import app.vpn.model.ConnectionProtocol;

// Switch lookup table keyed by ConnectionProtocol ordinal
public final class ProtocolMap {
    public static final int[] $SwitchMap$app$sdk$vpn$client$model$ConnectionProtocol = new int[ConnectionProtocol.values().length];

    static {
        $SwitchMap$app$sdk$vpn$client$model$ConnectionProtocol[ConnectionProtocol.OPENVPN.ordinal()] = 1;
    }
}
