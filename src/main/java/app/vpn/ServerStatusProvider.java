/*
 * Reports a server's maintenance status as a one-item stream. The server is rebuilt with a
 * maintenance flag derived from its scheduled time, then passed through the fetcher's ping update.
 * The result is mapped to ACTIVE, UPCOMING_MAINTENANCE or IN_MAINTENANCE, each paired with the
 * original server.
 */
package app.vpn;

import app.model.Server;
import app.server.query.CityQuery;
import app.server.update.ServerFetcher;
import app.vpn.config.VpnMaintenance;
import app.vpn.protocol.ConnectionStatus;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.functions.Func1;

public final class ServerStatusProvider {

    private final ServerFetcher updateServers;

    @Inject
    public ServerStatusProvider(CityQuery getServers, ServerFetcher updateServers) {
        Intrinsics.checkParameterIsNotNull(getServers, "getServers");
        Intrinsics.checkParameterIsNotNull(updateServers, "updateServers");
        this.updateServers = updateServers;
    }

    public final Observable<VpnMaintenance> getMaintenanceState(final Server server) {
        Intrinsics.checkParameterIsNotNull(server, "server");
        // Unix seconds six hours (21600 s) ahead, taken once per call rather than per
        // subscription; a scheduled time before it sets the maintenance flag.
        final long maintenanceThreshold = System.currentTimeMillis() / 1000 + 21600L;
        // Two hours (7200 s) ahead; this splits flagged servers into in-maintenance and upcoming.
        final long upcomingThreshold = System.currentTimeMillis() / 1000 + 7200L;
        Observable<VpnMaintenance> observable = Observable.just(server).flatMap(new Func1<Server, Observable<? extends Server>>() {
            public final Observable<? extends Server> call(Server it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // A scheduled time of zero never sets the flag. Example: with now at 1000 s and a
                // scheduled time of 5000 s, 5000 < 22600, so the flag is set.
                boolean expiringSoon = it.getScheduledMaintenance() != 0 && it.getScheduledMaintenance() < maintenanceThreshold;
                return updateServers.updatePing(buildServer(it, expiringSoon));
            }
        }).map(new Func1<Server, VpnMaintenance>() {
            public final VpnMaintenance call(Server it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Reads the flag from the server that updatePing emits, not from the input. In the
                // example, 5000 < 8200 gives IN_MAINTENANCE, a scheduled time of 10000 would give
                // UPCOMING_MAINTENANCE, and an unflagged server gives ACTIVE.
                return it.isMaintenance()
                        ? (it.getScheduledMaintenance() < upcomingThreshold)
                        ? new VpnMaintenance(ConnectionStatus.IN_MAINTENANCE, server)
                        : new VpnMaintenance(ConnectionStatus.UPCOMING_MAINTENANCE, server)
                        : new VpnMaintenance(ConnectionStatus.ACTIVE, server);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(server)\n\u2026      }\n                }");
        return observable;
    }

    /**
     * Copies exists, IP address, name, pop and scheduled time into a new server and replaces only
     * its maintenance flag.
     */
    private Server buildServer(Server server, boolean shouldShowMaintenance) {
        Server.ServerBuilder builder = Server.newBuilder();
        builder.setExists(server.exists());
        builder.setIpAddress(server.getIpAddress());
        builder.setName(server.getName());
        builder.setPop(server.getPop());
        builder.setScheduledMaintenance(server.getScheduledMaintenance());
        builder.setMaintenance(shouldShowMaintenance);

        Server build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Server.builder()\n       \u2026                 .build()");
        return build;
    }
}
