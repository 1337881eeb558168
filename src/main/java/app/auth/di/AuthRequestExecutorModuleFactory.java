package app.auth.di;

import app.network.RequestTransformer;
import app.vpn.auth.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthRequestExecutorModuleFactory implements Factory<RequestTransformer> {
    public static RequestTransformer provideRequestExecutor(AuthRequestExecutorModule authRequestExecutorModule, AuthInterceptor authInterceptor) {
        authRequestExecutorModule.provideRequestExecutor(authInterceptor);
        Preconditions.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
