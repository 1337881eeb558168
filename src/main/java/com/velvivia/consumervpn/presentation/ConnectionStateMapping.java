/*
 * A lookup table from ConnectionState ordinals to case numbers used to switch on the enum:
 * DISCONNECTED gives 1, CONNECTING 2 and CONNECTED 3. The array is sized by values().length, so
 * every ordinal is a valid index, and any other constant reads as 0.
 */
package com.velvivia.consumervpn.presentation;

import app.vpn.core.domain.model.ConnectionState;

public final class ConnectionStateMapping {
    public static final int[] $SwitchMap$app$consumer$core$domain$model$ConnectionState = new int[ConnectionState.values().length];

    static {
        $SwitchMap$app$consumer$core$domain$model$ConnectionState[ConnectionState.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$app$consumer$core$domain$model$ConnectionState[ConnectionState.CONNECTING.ordinal()] = 2;
        $SwitchMap$app$consumer$core$domain$model$ConnectionState[ConnectionState.CONNECTED.ordinal()] = 3;
    }
}
