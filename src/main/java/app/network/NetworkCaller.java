package app.network;

import app.network.state.NetworkState;

import app.util.log.Log;

import h.a0;
import h.b0;
import h.c0;
import h.x;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Using OkHttp to perform the appropriate network call.
 */
public final class NetworkCaller implements l.o.o<a0, l.e_2<c0>> {
    private final x client;
    private final NetworkState networkStateProvider;

    @Inject
    public NetworkCaller(x okHttpClient, NetworkState networkStateProvider) {
        g.o.d.h_2.b(okHttpClient, "okHttpClient");
        g.o.d.h_2.b(networkStateProvider, "networkStateProvider");
        this.client = okHttpClient;
        this.networkStateProvider = networkStateProvider;
    }

    private void logRequest(a0 request) {
        final b0 body = request.a();
        String requestBody = (body != null) ? body.toString() : null;
        if (requestBody == null) {
            requestBody = "Empty request body";
        }
        Log.INSTANCE.info(request.toString());
        Log.INSTANCE.info(requestBody);
    }

    private a0 addHeaders(a0 request) {
        final a0.a_2 builder = request.f();
        builder.a("Content-Type", MediaTypes.jsonType.toString());
        a0 toReturn = builder.a();
        g.o.d.h_2.a(toReturn, "request.newBuilder()\n   \u2026\n                .build()");
        return toReturn;
    }

    @Override public l.e_2<c0> call(a0 request) {
        g.o.d.h_2.b(request, "request");
        final a0 completeRequest = addHeaders(request);
        logRequest(completeRequest);
        l.e_2<c0> observable;
        String checkedExpression;


        if (networkStateProvider.getConnectionState() == 2) {
            observable = l.e_2.b(new NetworkUnavailableException());
            checkedExpression = "Observable.error(NetworkUnavailableException())";
        } else {
            h.e_2 call = client.a(completeRequest);
            try {
                c0 response = call.q();
                if (response != null) {

                    observable = l.e_2.c(response);

                } else {

                    l.n.b_2.b(new NetworkCallException("Response was null for: " + completeRequest.g()));

                    observable =  null;

                }
            } catch (final IOException e) {
                l.n.b_2.b(new NetworkCallException("Exception thrown during call: " + completeRequest.g(), e));
                observable =  null;
            }
            checkedExpression = "Observable.just(response)";
        }

        g.o.d.h_2.a(observable, checkedExpression);
        return observable;
    }
}
