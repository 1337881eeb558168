package de.blinkt.openvpn.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn: the engine service as its binder offers it.
 */
public interface IOpenVPNServiceInternal extends IInterface {

    /** Stops the VPN; answers whether it ran. */
    boolean stopVPN(boolean replaceConnection) throws RemoteException;
}
