/*
 * Dagger module that binds RequestTransformer to the injected AuthInterceptor, so anything asking
 * for a RequestTransformer receives that same interceptor after a null check.
 */
package app.auth.di;

import app.network.RequestTransformer;
import app.vpn.auth.AuthInterceptor;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class AuthRequestExecutorModule {
    @Provides
    public final RequestTransformer provideRequestExecutor(AuthInterceptor authRequestExecutorFunction) {
        Intrinsics.checkParameterIsNotNull(authRequestExecutorFunction, "authRequestExecutorFunction");
        return authRequestExecutorFunction;
    }
}
