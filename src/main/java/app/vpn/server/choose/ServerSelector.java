/*
 * Chooses one server by ranking pop joins on the distance that distanceMapper assigns, smallest
 * first, and trying them in groups of three. Pop joins come from popJoinRepository, are mapped to
 * PopJoinDistance, sorted and unwrapped. For each group of three, the servers of their cities are
 * fetched from serverRepository, pooled, filtered, ordered and handed to RandomServerPicker.
 * Groups run strictly one after another, and the first group that yields a server ends the search,
 * so farther groups are queried only when nearer ones give nothing.
 */
package app.vpn.server.choose;

import app.model.Pop;
import app.model.value.PopJoin;
import app.model.value.ServerJoin;
import app.server.query.CityQuery;
import app.server.query.ServerQuery;
import app.server.update.ServerAvailabilityFilter;
import app.server.update.ServerCountFilter;
import app.server.update.ServerJoinComparator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ServerSelector {

    /**
     * Looked up by country code and city for one pop join at a time.
     */
    private final CityQuery serverRepository;
    private final ServerQuery popJoinRepository;
    private final PopJoinDistanceMapper distanceMapper;

    @Inject
    public ServerSelector(CityQuery serverRepository, ServerQuery popJoinRepository, PopJoinDistanceMapper distanceMapper) {
        this.serverRepository = serverRepository;
        this.popJoinRepository = popJoinRepository;
        this.distanceMapper = distanceMapper;
    }

    /**
     * sorted buffers the whole source before emitting, so nothing comes out until getServers
     * completes. Nulls are dropped before mapping, so distanceMapper never receives one.
     */
    private Observable<PopJoin> sortedPopJoins() {
        return popJoinRepository.getServers()
                .filter(popJoin -> popJoin != null)
                .map(distanceMapper)
                .sorted((PopJoinDistance lhs, PopJoinDistance rhs) -> Double.compare(lhs.getDistance(), rhs.getDistance()))
                .concatMap(new Func1<PopJoinDistance, Observable<? extends PopJoin>>() {
                    @Override
                    public Observable<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return Observable.just(popJoinDistance.getPopJoin());
                    }
                });
    }

    private Observable<PopJoin> sortedPopJoinsIn(String group, String pop) {
        return popJoinsIn(group, pop)
                .filter(popJoin -> popJoin != null)
                .switchIfEmpty(popJoinRepository.getServersByGroup(group))
                .map(distanceMapper)
                .sorted((PopJoinDistance lhs, PopJoinDistance rhs) -> Double.compare(lhs.getDistance(), rhs.getDistance()))
                .concatMap(new Func1<PopJoinDistance, Observable<? extends PopJoin>>() {
                    @Override
                    public Observable<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return Observable.just(popJoinDistance.getPopJoin());
                    }
                });
    }

    private Observable<ServerJoin> serversForPopJoin(PopJoin popJoin) {
        // Servers are found by the pop's country code and city rather than by the pop join itself.
        Pop pop = popJoin.getPop();
        return serverRepository.getCity(pop.getCountryCode(), pop.getCity());
    }

    private Observable<ServerJoin> pickRandomServer(List<ServerJoin> servers) {
        // Filters with ServerAvailabilityFilter and ServerCountFilter(85), orders with
        // ServerJoinComparator, and then picks at random among the leading 15 percent. toList
        // emits an empty list when nothing passes, and the empty check keeps that list from
        // reaching RandomServerPicker, which would throw on it.
        return Observable.from(servers)
                .filter(new ServerAvailabilityFilter())
                .filter(new ServerCountFilter(85))
                .sorted(new ServerJoinComparator())
                .toList()
                .filter(serverList -> !serverList.isEmpty())
                .map(new RandomServerPicker(.15f));
    }

    public Observable<ServerJoin> selectServers() {
        // window(3) cuts the ranked pop joins into consecutive groups of up to three. concatMap
        // runs one group at a time in distance order, and take(1) unsubscribes after the first
        // server, so later groups are never queried. If no group yields a server, the result
        // completes empty.
        return sortedPopJoins().window(3)
                .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                    @Override
                    public Observable<ServerJoin> call(Observable<PopJoin> popJoins) {
                        return popJoins
                                .flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                                    @Override
                                    public Observable<ServerJoin> call(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                })
                                .toList()
                                .flatMap(new Func1<List<ServerJoin>, Observable<? extends ServerJoin>>() {
                                    @Override
                                    public Observable<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                        return pickRandomServer(serverJoins);
                                    }
                                });
                    }
                })
                .take(1);
    }

    public Observable<ServerJoin> selectServersNear(Pop currentLocation) {
        // The location's country code serves as the group and its city as the pop.
        return selectServersIn(currentLocation.getCountryCode(), currentLocation.getCity());
    }

    public Observable<ServerJoin> selectServersIn(String group, String pop) {
        // First pass: the requested city, or the whole group when the city has no pop joins,
        // ranked by distance and tried three at a time as in selectServers.
        return sortedPopJoinsIn(group, pop)
                .window(3)
                .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                    @Override
                    public Observable<ServerJoin> call(Observable<PopJoin> popJoins) {
                        return popJoins
                                .flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                                    @Override
                                    public Observable<ServerJoin> call(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                })
                                .toList()
                                .flatMap(new Func1<List<ServerJoin>, Observable<? extends ServerJoin>>() {
                                    @Override
                                    public Observable<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                        return pickRandomServer(serverJoins);
                                    }
                                });
                    }
                })
                .take(1)
                .switchIfEmpty(popJoinsIn(group, null)
                        .window(3)
                        .concatMap(new Func1<Observable<PopJoin>, Observable<ServerJoin>>() {
                            @Override
                            public Observable<ServerJoin> call(Observable<PopJoin> popJoins) {
                                return popJoins
                                        .flatMap(new Func1<PopJoin, Observable<ServerJoin>>() {
                                            @Override
                                            public Observable<ServerJoin> call(PopJoin popJoin) {
                                                return serversForPopJoin(popJoin);
                                            }
                                        })
                                        .toList()
                                        .flatMap(new Func1<List<ServerJoin>, Observable<? extends ServerJoin>>() {
                                            @Override
                                            public Observable<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                                return pickRandomServer(serverJoins);
                                            }
                                        });
                            }
                        })
                        .take(1));
    }

    public Observable<PopJoin> popJoinsIn(String group, String pop) {
        // A null or empty pop widens the query to the whole group. Otherwise only the group's pop
        // joins matching that pop are returned.
        if (pop == null || pop.length() == 0) {
            return popJoinRepository.getServersByGroup(group);
        } else {
            return popJoinRepository.getServersByCity(group, pop);
        }
    }

}
