package de.blinkt.openvpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn: the wrapping service's interface, with its binder.
 */
public interface IOpenVPNWrapperService extends IInterface {

    void setNotification(int id, Notification notification) throws RemoteException;

    IOpenVPNServiceInternal getService() throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNWrapperService {

        public static IOpenVPNWrapperService asInterface(IBinder binder) {
            // Only casts. A generated AIDL stub checks for a local interface and wraps a binder
            // from another process in a proxy.
            return (IOpenVPNWrapperService) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
