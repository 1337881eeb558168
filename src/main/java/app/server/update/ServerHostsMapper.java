package app.server.update;

import app.server.query.ServerQuery;
import app.model.value.PopJoin;
import app.model.Account;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public class ServerHostsMapper implements o<Account, e_2<PopJoin>> {
    private ServerQuery repository;

    @Inject
    public ServerHostsMapper(ServerQuery repository) {
        this.repository = repository;
    }

    @Override // l.o.o
    public e_2<PopJoin> call(Account account) {
        return this.repository.getServersByCountry(account.getPlan());
    }
}
