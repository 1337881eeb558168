package com.cyvano.vpn.module.openvpn.api.service;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvano.vpn.module.openvpn.api.service.network.ForegroundNotifier;
import com.cyvano.vpn.module.openvpn.api.service.network.NetworkChangeReceiver;
import com.cyvano.vpn.module.openvpn.api.service.network.RestartListener;
import com.cyvano.vpn.module.openvpn.api.service.network.VpnServiceMarker;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.DeviceStateReceiver;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IOpenVPNWrapperService;
import de.blinkt.openvpn.core.OpenVPNManagement;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

import vpn.profile.OpenVpnProfile;

/**
 * Wraps OpenVPNService behind one binder. A notification handed in through setNotification is held
 * until the next onStartCommand and then started in the foreground.
 */
public final class VPNModuleOpenVPNService extends OpenVPNService implements IOpenVPNWrapperService,
    RestartListener, VpnServiceMarker {

  private final ForegroundNotifier foregroundNotifier = new ForegroundNotifier();
  /**
   * Internal reference to the IOpenVPNServiceInternal
   */
  private IOpenVPNServiceInternal process;
  private final IOpenVPNWrapperService.Stub binder = new IOpenVPNWrapperService.Stub() {

    /**
     * Hands the notification and its id to the service.
     *
     * @param id the id associated with the notification
     * @param notification the actual notification
     */
    @Override
    public void setNotification(int id, Notification notification) throws RemoteException {
      VPNModuleOpenVPNService.this.setNotification(id, notification);
    }

    /**
     * Returns the instance of the IOpenVPNServiceInternal
     */
    @Override
    public IOpenVPNServiceInternal getService() throws RemoteException {
      return VPNModuleOpenVPNService.this.getService();
    }

    /**
     * Transaction code 0xffffff is treated as a revoke request; every other code goes to the stub.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // This code is caught before the stub dispatches. Nothing is read from the parcel, and true
      // is returned without writing a reply.
      if (code == 0xffffff) {
        onRevoke();
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }
  };
  /**
   * Notification to start in the foreground once onStartCommand() runs.
   */
  private Notification pendingNotification;

  /**
   * Id of the pending notification.
   */
  private int notificationId;

  /**
   * Restarts this VPN service on a separate thread.
   */
  @Override
  public void restart() {
    // The tunnel is stopped first. endVpnService then runs on its own thread so the caller is not
    // blocked. For network broadcasts the caller is the main thread.
    getManagement().stopVPN(false);
    Thread restartRef = new Thread(new Runnable() {
      @Override
      public final void run() {
        VPNModuleOpenVPNService.stopOnThread(VPNModuleOpenVPNService.this);
      }
    });
    restartRef.start();
  }

  /**
   * Caches the notification and its id so that onStartCommand() can start it in the foreground.
   *
   * @param id the notification id
   * @param notification the notification
   */
  @Override
  public void setNotification(int id, Notification notification) throws RemoteException {
    // Nothing is shown here. A later call overwrites the cached pair before onStartCommand uses
    // it.
    pendingNotification = notification;
    notificationId = id;
  }

  /**
   * Shows the notification in the foreground of the given service.
   *
   * @param id the id associated with the notification (so that it can be cleared, etc)
   * @param notification the notification to show
   * @param service the service in which to show this in
   */
  public void startForeground(int id, Notification notification, Service service) {
    foregroundNotifier.startForeground(id, notification, service);
  }

  @Override
  protected synchronized void registerDeviceStateReceiver(OpenVPNManagement management) {
    // Only OpenVpnProfile profiles get the custom receiver. Any other profile, including null,
    // keeps the parent's receiver.
    OpenVpnProfile profile = (OpenVpnProfile) ((this.profile instanceof OpenVpnProfile) ? this.profile : null);
    if (profile != null) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_SCREEN_ON);
      // persistTun decides whether a change of network type triggers a restart.
      deviceStateReceiver = new NetworkChangeReceiver(management, this, profile.isPersistTun());
      // This is called once before registering to seed the receiver. A connected network at this
      // point is only recorded and never restarts.
      deviceStateReceiver.networkStateChange(this);
      registerReceiver(deviceStateReceiver, filter);
      VpnStatus.addByteCountListener(deviceStateReceiver);
    } else {
      super.registerDeviceStateReceiver(management);
    }
  }

  /**
   * Forces an MTU of 1280 on mobile networks when the receiver restarts on network type changes.
   *
   * @param local the local address
   * @param netmask the netmask
   * @param mtu the mtu (to be overriden)
   * @param mode the mode (net30, etc)
   */
  @Override
  public void setLocalIP(String local, String netmask, int mtu, String mode) {
    DeviceStateReceiver currentReceiver = deviceStateReceiver;
    // The MTU is touched only when our receiver is installed. Otherwise the given value passes
    // through unchanged and nothing is logged.
    final NetworkChangeReceiver receiver = (NetworkChangeReceiver) ((currentReceiver instanceof NetworkChangeReceiver) ? currentReceiver : null);
    if (receiver
        != null) {
      if (receiver.getRestartOnTypeChange()
          && receiver.getCurrentNetworkType(this) == ConnectivityManager.TYPE_MOBILE) {
        Timber.i("Overriding mtu to %d", 1280);
        mtu = 1280;
      } else {
        Timber.i("Using default MTU %d", mtu);
      }
    }

    super.setLocalIP(local, netmask, mtu, mode);
  }

  /**
   * Notifications from the parent service are suppressed.
   */
  @Override
  protected void showNotification(String title, String message, String channel, long when,
      ConnectionStatus status) {
  }

  /**
   * Returns the binder exposed to clients.
   */
  @Override
  public IBinder asBinder() {
    return this.binder;
  }

  /**
   * Returns the IOpenVPNServiceInternal obtained in onBind(); throws if none has been set.
   */
  @Override
  public IOpenVPNServiceInternal getService() throws RemoteException {
    // This throws until onBind has run with the START_SERVICE action, and again after onDestroy.
    IOpenVPNServiceInternal current = this.process;
    if (current
        == null) {
      throw new NullPointerException();
    }

    return current;
  }

  /**
   * When the service is binded, the same binder is returned no matter the intent.
   */
  @Override
  public IBinder onBind(Intent intent) {
    String action = intent.getAction();
    // Only this action binds the parent service. Every other action gets the wrapper binder and
    // leaves process unchanged. The parent binder is never returned; clients reach it through
    // getService().
    if (action != null && action.equals("de.blinkt.openvpn.START_SERVICE")) {
      IBinder iBinder = super.onBind(intent);
      process = (IOpenVPNServiceInternal) ((iBinder instanceof IOpenVPNServiceInternal) ? iBinder
          : null);
    }
    return this.binder;
  }

  /**
   * Fires when the service is destroyed. We want to make sure that our internal cache
   * is cleared before we call the super.onDestroy() method.
   */
  @Override
  public void onDestroy() {
    // These are cleared before super so a later onStartCommand cannot re-show a stale
    // notification.
    pendingNotification = null;
    notificationId = 0;
    process = null;
    super.onDestroy();
  }

  /**
   * Broadcasts that the VPN permission was revoked before handing off to the parent.
   */
  @Override
  public void onRevoke() {
    // The local broadcast goes out before super.onRevoke, so listeners hear of the revoke before
    // the parent tears down.
    Intent intent = new Intent("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER");
    intent.putExtra("de.blinkt.openvpn.core.VPN_REVOKED", true);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    super.onRevoke();
  }

  /**
   * Starts the pending notification in the foreground, then hands off to the parent.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Notification currentNotification = pendingNotification;
    // Without a prior setNotification, no foreground call is made here.
    if (currentNotification != null) {
      startForeground(notificationId, currentNotification, this);
    }
    return super.onStartCommand(intent, flags, startId);
  }

  public static final void stopOnThread(VPNModuleOpenVPNService service) {
    service.endVpnService();
  }
}
