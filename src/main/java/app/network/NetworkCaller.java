/*
 * Runs an OkHttp request synchronously and wraps the outcome in an Observable. Each call first
 * forces a JSON Content-Type, logs the request, and then checks the connection state. One state
 * yields an error stream without touching the network; any other state executes the request on the
 * calling thread. I/O failures and null responses are thrown out of call() rather than emitted.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import app.network.state.NetworkState;

import app.util.log.Log;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Using OkHttp to perform the appropriate network call.
 */
public final class NetworkCaller implements Func1<Request, Observable<Response>> {
    private final OkHttpClient client;
    private final NetworkState networkStateProvider;

    @Inject
    public NetworkCaller(OkHttpClient okHttpClient, NetworkState networkStateProvider) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        Intrinsics.checkParameterIsNotNull(networkStateProvider, "networkStateProvider");
        this.client = okHttpClient;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * Logs the toString of the request and of its body, and substitutes fixed text when the
     * request has no body.
     */
    private void logRequest(Request request) {
        final RequestBody body = request.body();
        String requestBody = (body != null) ? body.toString() : null;
        if (requestBody == null) {
            requestBody = "Empty request body";
        }
        Log.INSTANCE.info(request.toString());
        Log.INSTANCE.info(requestBody);
    }

    private Request addHeaders(Request request) {
        final Request.Builder builder = request.newBuilder();
        // header() replaces any existing Content-Type, so a value set earlier, for instance by a
        // RequestTransformer, is overwritten.
        builder.header("Content-Type", MediaTypes.jsonType.toString());
        Request toReturn = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(toReturn, "request.newBuilder()\n   \u2026\n                .build()");
        return toReturn;
    }

    @Override public Observable<Response> call(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        final Request completeRequest = addHeaders(request);
        logRequest(completeRequest);
        Observable<Response> observable;
        String checkedExpression;


        // A state of 2 gives a NetworkUnavailableException error stream, and no request is sent.
        if (networkStateProvider.getConnectionState() == 2) {
            observable = Observable.error(new NetworkUnavailableException());
            checkedExpression = "Observable.error(NetworkUnavailableException())";
        } else {
            Call call = client.newCall(completeRequest);
            try {
                // execute() blocks until the response arrives. This happens when call() is
                // invoked, not at subscription.
                Response response = call.execute();
                if (response != null) {

                    observable = Observable.just(response);

                } else {

                    // Exceptions.propagate throws the checked exception wrapped in a
                    // RuntimeException, so the failure leaves call() as a thrown exception and not
                    // as an error emission.
                    Exceptions.propagate(new NetworkCallException("Response was null for: " + completeRequest.url()));

                    observable =  null;

                }
            } catch (final IOException e) {
                Exceptions.propagate(new NetworkCallException("Exception thrown during call: " + completeRequest.url(), e));
                observable =  null;
            }
            checkedExpression = "Observable.just(response)";
        }

        Intrinsics.checkExpressionValueIsNotNull(observable, checkedExpression);
        return observable;
    }
}
