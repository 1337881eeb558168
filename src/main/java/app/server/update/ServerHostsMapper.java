/*
 * Maps one Server to the Observable of PopJoin rows the injected ServerQuery returns for that
 * server's pop; a null server throws when its pop is read.
 */
package app.server.update;

import app.server.query.ServerQuery;
import app.model.value.PopJoin;
import app.model.Server;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ServerHostsMapper implements Func1<Server, Observable<PopJoin>> {
    private ServerQuery repository;

    @Inject
    public ServerHostsMapper(ServerQuery repository) {
        this.repository = repository;
    }

    @Override // Func1
    public Observable<PopJoin> call(Server server) {
        return this.repository.getServersByCountry(server.getPop());
    }
}
