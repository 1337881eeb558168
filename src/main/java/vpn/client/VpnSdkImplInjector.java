/*
 * Acts as the Dagger MembersInjector for VpnSdkImpl, filling its dependency fields after the
 * instance exists. The constructor keeps thirteen javax.inject providers. injectMembers resolves
 * each provider with get() and passes the result to a public static setter, which assigns one
 * field of the instance directly. The setters can also be called on their own to set a single
 * field without any provider. Nothing is cached here, so each injectMembers call asks every
 * provider again.
 */
package vpn.client;

import app.vpn.sdk.client.store.db.adapter.ConnectionAdapter;
import app.vpn.server.choose.ServerSelector;
import app.vpn.auth.AccountStore;
import app.vpn.auth.AuthStore;
import app.vpn.auth.GeoStore;
import app.vpn.auth.DeviceStore;
import app.vpn.sdk.api.auth.token.Authenticator;
import app.server.query.CityQuery;
import app.server.query.ProtocolQuery;
import app.server.query.ServerQuery;
import app.server.update.UpdateUseCase;
import app.vpn.VpnManager;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnSdkImplInjector implements MembersInjector<VpnSdkImpl> {
    /**
     * Each field holds a provider, not a dependency, so nothing is obtained until injectMembers
     * runs; the constructor only stores them.
     */
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<VpnManager> vpnManagerProvider;
    private final Provider<UpdateUseCase> updateUseCaseProvider;
    private final Provider<ServerQuery> serverQueryProvider;
    private final Provider<CityQuery> cityQueryProvider;
    private final Provider<ProtocolQuery> protocolQueryProvider;
    private final Provider<ServerSelector> serverSelectorProvider;
    /**
     * Provider names follow the target fields, not the types they yield: authInfoProvider gives an
     * AuthStore, accountInfoProvider an AccountStore, geoInfoProvider a GeoStore and
     * deviceInfoProvider a DeviceStore.
     */
    private final Provider<AuthStore> authInfoProvider;
    private final Provider<AccountStore> accountInfoProvider;
    private final Provider<IpGeoRequest> ipGeoRequestProvider;
    private final Provider<GeoStore> geoInfoProvider;
    private final Provider<DeviceStore> deviceInfoProvider;
    private final Provider<ConnectionAdapter> connectionCacheProvider;

    /**
     * Parameter order matches the order in which injectMembers later resolves the providers.
     */
    public VpnSdkImplInjector(Provider<Authenticator> authenticatorProvider, Provider<VpnManager> vpnManagerProvider,
            Provider<UpdateUseCase> updateUseCaseProvider, Provider<ServerQuery> serverQueryProvider,
            Provider<CityQuery> cityQueryProvider, Provider<ProtocolQuery> protocolQueryProvider,
            Provider<ServerSelector> serverSelectorProvider, Provider<AuthStore> authInfoProvider,
            Provider<AccountStore> accountInfoProvider, Provider<IpGeoRequest> ipGeoRequestProvider,
            Provider<GeoStore> geoInfoProvider, Provider<DeviceStore> deviceInfoProvider,
            Provider<ConnectionAdapter> connectionCacheProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.vpnManagerProvider = vpnManagerProvider;
        this.updateUseCaseProvider = updateUseCaseProvider;
        this.serverQueryProvider = serverQueryProvider;
        this.cityQueryProvider = cityQueryProvider;
        this.protocolQueryProvider = protocolQueryProvider;
        this.serverSelectorProvider = serverSelectorProvider;
        this.authInfoProvider = authInfoProvider;
        this.accountInfoProvider = accountInfoProvider;
        this.ipGeoRequestProvider = ipGeoRequestProvider;
        this.geoInfoProvider = geoInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.connectionCacheProvider = connectionCacheProvider;
    }

    @Override
    public void injectMembers(VpnSdkImpl instance) {
        // Calls get() on every provider once per injection, in the listed order, and hands each
        // result to the matching setter. Whether two injections share one object depends on how
        // each provider is bound.
        injectAuthenticator(instance, authenticatorProvider.get());
        injectVpnRouter(instance, vpnManagerProvider.get());
        injectUpdateAll(instance, updateUseCaseProvider.get());
        injectGetPops(instance, serverQueryProvider.get());
        injectPopsRepository(instance, cityQueryProvider.get());
        injectGetProtocols(instance, protocolQueryProvider.get());
        injectLoadBalance(instance, serverSelectorProvider.get());
        injectAuthInfo(instance, authInfoProvider.get());
        injectAccountInfo(instance, accountInfoProvider.get());
        injectFetchIpGeo(instance, ipGeoRequestProvider.get());
        injectGeoInfo(instance, geoInfoProvider.get());
        injectDeviceInfo(instance, deviceInfoProvider.get());
        injectConnectionCache(instance, connectionCacheProvider.get());
    }

    /**
     * The setters write straight into fields of VpnSdkImpl, so those fields must stay reachable
     * from package vpn.client. Making one private or renaming it breaks this class.
     */
    public static void injectAccountInfo(
            VpnSdkImpl instance,
            AccountStore accountInfo
    ) {
        // There is no null check: whatever value is passed, null included, replaces the field.
        instance.accountInfo = accountInfo;
    }

    public static void injectVpnRouter(
            VpnSdkImpl vpnSdkImpl,
            VpnManager vpnManager
    ) {
        // The VpnManager is stored in a field named vpnRouter, not vpnManager.
        vpnSdkImpl.vpnRouter = vpnManager;
    }

    public static void injectAuthInfo(
            VpnSdkImpl instance,
            AuthStore authInfo
    ) {
        instance.authInfo = authInfo;
    }

    public static void injectAuthenticator(
            VpnSdkImpl receiver,
            Authenticator authenticator
    ) {
        receiver.authenticator = authenticator;
    }

    public static void injectConnectionCache(
            VpnSdkImpl instance,
            ConnectionAdapter connectionCache
    ) {
        // connectionCache is the last field set by injectMembers.
        instance.connectionCache = connectionCache;
    }

    public static void injectDeviceInfo(
            VpnSdkImpl instance,
            DeviceStore deviceInfo
    ) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectFetchIpGeo(
            VpnSdkImpl instance,
            IpGeoRequest ipGeoRequest
    ) {
        instance.fetchIpGeo = ipGeoRequest;
    }

    public static void injectGetPops(
            VpnSdkImpl instance,
            ServerQuery serverQuery
    ) {
        // Field names follow VpnSdkImpl rather than the injected types: ServerQuery goes to
        // getPops, CityQuery to popsRepository and ProtocolQuery to getProtocols.
        instance.getPops = serverQuery;
    }

    public static void injectGeoInfo(
            VpnSdkImpl instance,
            GeoStore geoInfo
    ) {
        instance.geoInfo = geoInfo;
    }

    public static void injectUpdateAll(
            VpnSdkImpl instance,
            UpdateUseCase updateUseCase
    ) {
        // The UpdateUseCase is stored under updateAll.
        instance.updateAll = updateUseCase;
    }

    public static void injectLoadBalance(
            VpnSdkImpl instance,
            ServerSelector serverSelector
    ) {
        // The ServerSelector is stored under loadBalance.
        instance.loadBalance = serverSelector;
    }

    public static void injectPopsRepository(
            VpnSdkImpl vpnSdkImpl,
            CityQuery cityQuery
    ) {
        vpnSdkImpl.popsRepository = cityQuery;
    }

    public static void injectGetProtocols(
            VpnSdkImpl vpnSdkImpl,
            ProtocolQuery protocolQuery
    ) {
        vpnSdkImpl.getProtocols = protocolQuery;
    }
}
