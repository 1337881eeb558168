package vpn.client;

import app.sdk.vpn.cache.ConnectionCache;
import app.vpn.server.choose.ServerSelector;
import app.sdk.vpn.data.auth.AccountStore;
import app.sdk.vpn.data.auth.AuthStore;
import app.vpn.auth.Location;
import app.vpn.auth.NamedValue;
import app.vpn.sdk.api.auth.token.Authenticator;
import app.server.query.CityQuery;
import app.server.query.ProtocolQuery;
import app.server.query.ServerQuery;
import app.server.update2.UpdateUseCase;
import app.vpn.VpnManager;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import dagger.MembersInjector;

public final class VpnManagerInjector implements MembersInjector<VpnSdkImpl> {

    public static void injectAccountInfo(
            VpnSdkImpl instance,
            AccountStore accountInfo
    ) {
        instance.accountInfo = accountInfo;
    }

    public static void injectAppPreferences(
            VpnSdkImpl vpnSdkImpl,
            VpnManager vpnManager
    ) {
        vpnSdkImpl.vpnRouter = vpnManager;
    }

    public static void injectAuthInfo(
            VpnSdkImpl instance,
            AuthStore authInfo
    ) {
        instance.authInfo = authInfo;
    }

    public static void injectAuthManager(
            VpnSdkImpl receiver,
            Authenticator authenticator
    ) {
        receiver.authenticator = authenticator;
    }

    public static void injectConnectionCache(
            VpnSdkImpl instance,
            ConnectionCache connectionCache
    ) {
        instance.connectionCache = connectionCache;
    }

    public static void injectDeviceInfo(
            VpnSdkImpl instance,
            NamedValue deviceInfo
    ) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectIpGeoConfig(
            VpnSdkImpl instance,
            IpGeoRequest ipGeoFetcher
    ) {
        instance.ipGeoFetcher = ipGeoFetcher;
    }

    public static void injectNetworkMonitor(
            VpnSdkImpl instance,
            ServerQuery popRepository
    ) {
        instance.popRepository = popRepository;
    }

    public static void injectProtocolManager(
            VpnSdkImpl instance,
            Location geoInfo
    ) {
        instance.geoInfo = geoInfo;
    }

    public static void injectSettingsStore(
            VpnSdkImpl instance,
            UpdateUseCase updateAllUseCase
    ) {
        instance.updateAllUseCase = updateAllUseCase;
    }

    public static void injectLogger(
            VpnSdkImpl instance,
            ServerSelector loadBalancer
    ) {
        instance.loadBalancer = loadBalancer;
    }

    public static void injectLogWriter(
            VpnSdkImpl vpnSdkImpl,
            CityQuery vpnPreferences
    ) {
        vpnSdkImpl.vpnPreferences = vpnPreferences;
    }

    public static void injectAnalyticsTracker(
            VpnSdkImpl vpnSdkImpl,
            ProtocolQuery protocols
    ) {
        vpnSdkImpl.protocols = protocols;
    }
}
