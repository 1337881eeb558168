package app.network;

import h.c0;

import java.io.InputStream;

public class ResponseBodyMapper implements l.o.o<l.e_2<c0>, l.e_2<InputStream>> {
        @Override
        public l.e_2<InputStream> call(final l.e_2<c0> networkResponseObservable) {
            return networkResponseObservable.e(new l.o.o<c0, InputStream>() {
                @Override
                public InputStream call(final c0 response) {
                    return response.a().a();
                }
            });
        }
}
