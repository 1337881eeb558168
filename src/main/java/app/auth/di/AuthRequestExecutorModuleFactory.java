package app.auth.di;

import app.network.RequestTransformer;
import app.vpn.auth.AuthInterceptor;

import dagger.a.b_2;
import dagger.a.c_2;

public final class AuthRequestExecutorModuleFactory implements b_2<RequestTransformer> {
    public static RequestTransformer provideRequestExecutor(AuthRequestExecutorModule authRequestExecutorModule, AuthInterceptor authInterceptor) {
        authRequestExecutorModule.provideRequestExecutor(authInterceptor);
        c_2.a(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
