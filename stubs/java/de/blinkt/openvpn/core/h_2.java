package de.blinkt.openvpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ics-openvpn: the wrapping service's interface, with its binder.
 */
public interface h_2 extends IInterface {

    void a(int id, Notification notification) throws RemoteException;

    g_2 b() throws RemoteException;

    abstract class a_2 extends Binder implements h_2 {

        public static h_2 a(IBinder binder) {
            return (h_2) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
