package app.auth.di;

import app.network.RequestTransformer;
import app.vpn.auth.AuthInterceptor;

import dagger.Module;
import dagger.Provides;

import g.o.d.h_2;

@Module
public final class AuthRequestExecutorModule {
    @Provides
    public final RequestTransformer provideRequestExecutor(AuthInterceptor authRequestExecutorFunction) {
        h_2.b(authRequestExecutorFunction, "authRequestExecutorFunction");
        return authRequestExecutorFunction;
    }
}
