package de.blinkt.openvpn.core;

/**
 * Stand-in for ics-openvpn: the management of a running engine.
 */
public interface m_2 {

    /** Stops the engine; answers whether it ran. */
    boolean a(boolean replaceConnection);
}
