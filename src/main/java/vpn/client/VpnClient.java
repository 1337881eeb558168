/*
 * Declares what a VPN client offers: connecting to a server, a pop or the nearest one,
 * disconnecting and reading or watching connection state, handling login, token refresh and
 * logout, and fetching, searching, updating and selecting servers. Results that arrive later come
 * back wrapped in Subscribable or ObservableSubscription from vpn.client.rx, while state and
 * account getters return their values directly.
 */
package vpn.client;

import app.vpn.model.AccountInfo;
import app.vpn.model.AuthInfo;
import app.vpn.model.ConnectionConfiguration;
import app.vpn.model.ConnectionInfo;
import app.vpn.model.ConnectionProtocol;
import app.vpn.model.GeoData;
import app.vpn.model.LoginInfo;
import app.vpn.model.NotificationInfo;
import app.vpn.model.TransportProtocol;
import app.vpn.model.VpnPop;
import app.vpn.model.VpnPortOptions;
import app.vpn.model.VpnServer;
import app.vpn.model.VpnState;
import vpn.client.rx.ObservableSubscription;
import vpn.client.rx.Subscribable;

import kotlin.Unit;

import java.util.List;

public interface VpnClient {

    /**
     * Here the first notification info comes before the configuration and the second comes after
     * it, while connectToPop and connectToNearest take both notification arguments first; each
     * caller must match its own method's order.
     */
    Subscribable<Boolean> connectToServer(VpnServer serverData, NotificationInfo notificationInfo, ConnectionConfiguration connectionConfiguration, NotificationInfo notificationInfo2);

    Subscribable<Boolean> connectToPop(VpnPop serverData, NotificationInfo notificationInfo, NotificationInfo notificationInfo2, ConnectionConfiguration connectionConfiguration);

    Subscribable<Boolean> connectToNearest(NotificationInfo notificationInfo, NotificationInfo notificationInfo2, ConnectionConfiguration connectionConfiguration);



    /**
     * Gives the state as a plain int, while listenToConnectState emits VpnState values over time.
     */
    int getVpnState();

    boolean isConnected();

    AccountInfo getSessionInfo();

    AuthInfo getAuthInfo();

    boolean isAccessTokenValid();


    Subscribable<List<VpnPortOptions>> fetchPorts(TransportProtocol transportProtocol,
                                                  ConnectionProtocol connectionProtocol,
                                                  boolean scrambleEnabled);






    Subscribable<GeoData> fetchGeoInfo();

    Subscribable<List<VpnPop>> getServers();

    /**
     * refreshAccessToken, login and logout return ObservableSubscription rather than the
     * Subscribable used by the other deferred calls.
     */
    ObservableSubscription<LoginInfo> refreshAccessToken(String username, String password);

    Subscribable<Boolean> disconnect();

    Subscribable<VpnState> listenToConnectState();

    ConnectionInfo getConnectionInfo();

    ObservableSubscription<Unit> logout();

    Subscribable<Unit> updateServers();

    Subscribable<List<VpnPop>> findServers(String query);

    ObservableSubscription<LoginInfo> login(String username,
                                            String password);

    Subscribable<VpnPop> selectServer(String countryCode,
                                      String city);

    boolean isVpnPrepared();
}
