package de.blinkt.openvpn.core;

/**
 * Stand-in for ics-openvpn: the management of a running engine.
 */
public interface OpenVPNManagement {

    /** Stops the engine; answers whether it ran. */
    boolean stopVPN(boolean replaceConnection);
}
