/*
 * Maps each response to its body's byte stream without reading or closing it; closing is left to
 * whoever consumes the stream.
 */
package app.network;

import rx.Observable;
import rx.functions.Func1;
import okhttp3.Response;

import java.io.InputStream;

public class ResponseBodyMapper implements Func1<Observable<Response>, Observable<InputStream>> {
        @Override
        public Observable<InputStream> call(final Observable<Response> networkResponseObservable) {
            return networkResponseObservable.map(new Func1<Response, InputStream>() {
                @Override
                public InputStream call(final Response response) {
                    return response.body().byteStream();
                }
            });
        }
}
