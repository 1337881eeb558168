/*
 * Parses the protocol and server lists bundled as raw resources and emits their entries one at a
 * time. Both public methods go through read, which loads and parses a whole resource before the
 * list is flattened into single items.
 */
package app.vpn.sdk.core.api.fetch;

import android.content.Context;

import app.vpn.auth.ResourceIds;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

import vpn.resource.RawResourceReader;

import javax.inject.Inject;

import rx.Observable;

/**
 * Reads the protocol and server lists that ship as raw resources, to seed an empty database.
 */
public class DiskFetcher {

    @Inject
    public DiskFetcher() {
    }

    public Observable<JsonProtocol> fetchDiskProtocols(Context context) {
        return read(context, ResourceIds.protocols, JsonProtocolList.class).flatMapIterable(JsonProtocolList::getProtocols);
    }

    public Observable<JsonServer> fetchDiskServers(Context context) {
        return read(context, ResourceIds.servers, JsonServerList.class).flatMapIterable(JsonServerList::getServers);
    }

    /**
     * Nothing is read until subscription, and each subscription reads the resource again. A read
     * or parse exception becomes an error signal rather than a throw.
     */
    private static <T> Observable<T> read(Context context, int resourceId, Class<T> type) {
        return Observable.fromCallable(() -> LoganSquare.parse(new RawResourceReader(context, resourceId).readText(), type));
    }
}
