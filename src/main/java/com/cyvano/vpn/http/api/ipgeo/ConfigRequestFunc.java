package com.cyvano.vpn.http.api.ipgeo;

import h.a0;

import java.util.UUID;

import l.o.o;

final class ConfigRequestFunc<T, R> implements o {
    public static final ConfigRequestFunc INSTANCE = new ConfigRequestFunc();

    ConfigRequestFunc() {
    }

    public final l.e_2<a0> call(IpGeoConfig ipGeoConfig) {
        // Each request gets a random "r" parameter.
        String url = ipGeoConfig.getUrl() + "&r=" + UUID.randomUUID().toString();
        a0.a_2 builder = new a0.a_2();
        builder.b(url);

        return l.e_2.c(builder.a());
    }

    @Override
    public Object call(Object config) {
        return call((IpGeoConfig) config);
    }
}
