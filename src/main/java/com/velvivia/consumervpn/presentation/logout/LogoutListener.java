/*
 * Receives the button constant chosen in the logout confirmation dialog.
 */
package com.velvivia.consumervpn.presentation.logout;

public interface LogoutListener {
    void onOptionSelected(int which);
}
