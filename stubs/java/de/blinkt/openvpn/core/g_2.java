package de.blinkt.openvpn.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn: the engine service as its binder offers it.
 */
public interface g_2 extends IInterface {

    /** Stops the VPN; answers whether it ran. */
    boolean a(boolean replaceConnection) throws RemoteException;
}
