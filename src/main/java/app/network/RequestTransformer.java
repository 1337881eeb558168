/*
 * Base for request rewriters. call() passes the request through the subclass's transformRequest
 * and then executes the result with NetworkCaller, whose Content-Type replaces any the transform
 * set.
 */
package app.network;

import rx.Observable;
import rx.functions.Func1;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestTransformer implements Func1<Request, Observable<Response>> {
    private final NetworkCaller networkCaller;

    public RequestTransformer(NetworkCaller networkCaller) {
        this.networkCaller = networkCaller;
    }

    public abstract Request transformRequest(Request in);

    @Override public Observable<Response> call(Request in) {
        Request out = transformRequest(in);
        return networkCaller.call(out);
    }
}
