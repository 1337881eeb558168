package app.vpn.auth;

import app.network.NetworkCaller;
import app.network.RequestTransformer;

import h.a0;

import javax.inject.Inject;

public class AuthInterceptor extends RequestTransformer {

    private final AuthInfo authInfo;

    @Inject
    public AuthInterceptor(NetworkCaller networkCaller, AuthInfo authInfo) {
        super(networkCaller);
        this.authInfo = authInfo;
    }

    @Override
    public a0 transformRequest(a0 request) {
        if (this.authInfo.getToken() == null) {
            return request;
        }
        a0.a_2 builder = request.f();
        builder.a("Authorization", "Bearer " + this.authInfo.getToken());
        a0 authorizedRequest = builder.a();
        return authorizedRequest;
    }
}
