/*
 * Maps an ip-geo configuration to a one-item Observable holding an OkHttp request, which
 * IpGeoRequest uses as its flatMap step.
 */
package com.cyvano.vpn.http.api.ipgeo;

import rx.Observable;
import okhttp3.Request;

import java.util.UUID;

import rx.functions.Func1;

final class ConfigRequestFunc<T, R> implements Func1 {
    public static final ConfigRequestFunc INSTANCE = new ConfigRequestFunc();

    ConfigRequestFunc() {
    }

    public final Observable<Request> call(IpGeoConfig ipGeoConfig) {
        // Each request gets a random "r" parameter.
        String url = ipGeoConfig.getUrl() + "&r=" + UUID.randomUUID().toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);

        return Observable.just(builder.build());
    }

    @Override
    public Object call(Object config) {
        // Raw Func1 entry point; an argument that is not an IpGeoConfig throws ClassCastException.
        return call((IpGeoConfig) config);
    }
}
