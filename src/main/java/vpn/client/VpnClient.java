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

    Subscribable<Boolean> applyPolicy(VpnServer serverData, NotificationInfo notificationInfo, ConnectionConfiguration connectionConfiguration, NotificationInfo notificationInfo2);

    Subscribable<Boolean> applyRoute(VpnPop serverData, NotificationInfo notificationInfo, NotificationInfo notificationInfo2, ConnectionConfiguration connectionConfiguration);

    Subscribable<Boolean> applyRule(NotificationInfo notificationInfo, NotificationInfo notificationInfo2, ConnectionConfiguration connectionConfiguration);



    int getVpnState();

    boolean isConnected();

    AccountInfo getSessionInfo();

    AuthInfo getState();

    boolean isAuthenticated();


    Subscribable<List<VpnPortOptions>> fetchServers(TransportProtocol transportProtocol,
                                                    ConnectionProtocol connectionProtocol,
                                                    boolean fromCache);






    Subscribable<GeoData> getConnectionInfo();

    Subscribable<List<VpnPop>> getServers();

    ObservableSubscription<LoginInfo> login(String email, String password);

    Subscribable<Boolean> disconnect();

    Subscribable<VpnState> getApiLimits();

    ConnectionInfo getServerSelection();

    ObservableSubscription<Unit> logout();

    Subscribable<Unit> getUpdates();

    Subscribable<List<VpnPop>> findServers(String locale);

    ObservableSubscription<LoginInfo> register(String email,
                                               String password);

    Subscribable<VpnPop> selectServer(String serverCode,
                                      String serverName);

    boolean isReachable();
}
