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

import l.e_2;
import l.o.o;

public class ServerSelector {

    private final CityQuery serverRepository;
    private final ServerQuery popJoinRepository;
    private final PopJoinDistanceMapper distanceMapper;

    @Inject
    public ServerSelector(CityQuery serverRepository, ServerQuery popJoinRepository, PopJoinDistanceMapper distanceMapper) {
        this.serverRepository = serverRepository;
        this.popJoinRepository = popJoinRepository;
        this.distanceMapper = distanceMapper;
    }

    private e_2<PopJoin> sortedPopJoins() {
        return popJoinRepository.getServers()
                .b(popJoin -> popJoin != null)
                .e(distanceMapper)
                .a((PopJoinDistance lhs, PopJoinDistance rhs) -> Double.compare(lhs.getDistance(), rhs.getDistance()))
                .a(new o<PopJoinDistance, e_2<? extends PopJoin>>() {
                    @Override
                    public e_2<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return e_2.c(popJoinDistance.getPopJoin());
                    }
                });
    }

    private e_2<PopJoin> sortedPopJoinsIn(String group, String pop) {
        return popJoinsIn(group, pop)
                .b(popJoin -> popJoin != null)
                .a(popJoinRepository.getServersByGroup(group))
                .e(distanceMapper)
                .a((PopJoinDistance lhs, PopJoinDistance rhs) -> Double.compare(lhs.getDistance(), rhs.getDistance()))
                .a(new o<PopJoinDistance, e_2<? extends PopJoin>>() {
                    @Override
                    public e_2<? extends PopJoin> call(PopJoinDistance popJoinDistance) {
                        return e_2.c(popJoinDistance.getPopJoin());
                    }
                });
    }

    private e_2<ServerJoin> serversForPopJoin(PopJoin popJoin) {
        Pop pop = popJoin.getPop();
        return serverRepository.getCity(pop.getCountryCode(), pop.getCity());
    }

    private e_2<ServerJoin> pickRandomServer(List<ServerJoin> servers) {
        return e_2.a(servers)
                .b(new ServerAvailabilityFilter())
                .b(new ServerCountFilter(85))
                .a(new ServerJoinComparator())
                .k()
                .b(serverList -> !serverList.isEmpty())
                .e(new RandomServerPicker(.15f));
    }

    public e_2<ServerJoin> selectServers() {
        return sortedPopJoins().d(3)
                .a(new o<e_2<PopJoin>, e_2<ServerJoin>>() {
                    @Override
                    public e_2<ServerJoin> call(e_2<PopJoin> popJoins) {
                        return popJoins
                                .c(new o<PopJoin, e_2<ServerJoin>>() {
                                    @Override
                                    public e_2<ServerJoin> call(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                })
                                .k()
                                .c(new o<List<ServerJoin>, e_2<? extends ServerJoin>>() {
                                    @Override
                                    public e_2<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                        return pickRandomServer(serverJoins);
                                    }
                                });
                    }
                })
                .b(1);
    }

    public e_2<ServerJoin> selectServersNear(Pop currentLocation) {
        return selectServersIn(currentLocation.getCountryCode(), currentLocation.getCity());
    }

    public e_2<ServerJoin> selectServersIn(String group, String pop) {
        return sortedPopJoinsIn(group, pop)
                .d(3)
                .a(new o<e_2<PopJoin>, e_2<ServerJoin>>() {
                    @Override
                    public e_2<ServerJoin> call(e_2<PopJoin> popJoins) {
                        return popJoins
                                .c(new o<PopJoin, e_2<ServerJoin>>() {
                                    @Override
                                    public e_2<ServerJoin> call(PopJoin popJoin) {
                                        return serversForPopJoin(popJoin);
                                    }
                                })
                                .k()
                                .c(new o<List<ServerJoin>, e_2<? extends ServerJoin>>() {
                                    @Override
                                    public e_2<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                        return pickRandomServer(serverJoins);
                                    }
                                });
                    }
                })
                .b(1)
                .a(popJoinsIn(group, null)
                        .d(3)
                        .a(new o<e_2<PopJoin>, e_2<ServerJoin>>() {
                            @Override
                            public e_2<ServerJoin> call(e_2<PopJoin> popJoins) {
                                return popJoins
                                        .c(new o<PopJoin, e_2<ServerJoin>>() {
                                            @Override
                                            public e_2<ServerJoin> call(PopJoin popJoin) {
                                                return serversForPopJoin(popJoin);
                                            }
                                        })
                                        .k()
                                        .c(new o<List<ServerJoin>, e_2<? extends ServerJoin>>() {
                                            @Override
                                            public e_2<? extends ServerJoin> call(List<ServerJoin> serverJoins) {
                                                return pickRandomServer(serverJoins);
                                            }
                                        });
                            }
                        })
                        .b(1));
    }

    public e_2<PopJoin> popJoinsIn(String group, String pop) {
        if (pop == null || pop.length() == 0) {
            return popJoinRepository.getServersByGroup(group);
        } else {
            return popJoinRepository.getServersByCity(group, pop);
        }
    }

}
