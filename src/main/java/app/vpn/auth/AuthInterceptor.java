/*
 * Adds a bearer token to outgoing requests. transformRequest reads the access token from AuthStore
 * and, when one is set, returns a copy of the request that carries an Authorization header.
 */
package app.vpn.auth;

import app.network.NetworkCaller;
import app.network.RequestTransformer;

import okhttp3.Request;

import javax.inject.Inject;

public class AuthInterceptor extends RequestTransformer {

    private final AuthStore authInfo;

    @Inject
    public AuthInterceptor(NetworkCaller networkCaller, AuthStore authInfo) {
        super(networkCaller);
        this.authInfo = authInfo;
    }

    @Override
    public Request transformRequest(Request request) {
        // With no token, the original request is returned unchanged, so calls without a token
        // still go through.
        if (this.authInfo.getAccessToken() == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        // OkHttp's header() replaces any existing Authorization value instead of adding a second
        // one.
        builder.header("Authorization", "Bearer " + this.authInfo.getAccessToken());
        Request authorizedRequest = builder.build();
        return authorizedRequest;
    }
}
