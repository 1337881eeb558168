/*
 * Callback contract that hands an integer result code and message to its implementer.
 */
package com.velvivia.consumervpn.presentation.callback;

public interface ResultCallback {
    void onResult(int resultCode, String resultMessage);
}
