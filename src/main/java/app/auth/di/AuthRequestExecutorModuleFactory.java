/*
 * Dagger factory that yields a RequestTransformer on each get() by taking an AuthInterceptor from
 * its provider and passing it through the static provideRequestExecutor. That method calls the
 * module method and then returns the same interceptor object.
 */
package app.auth.di;

import app.network.RequestTransformer;
import app.vpn.auth.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRequestExecutorModuleFactory implements Factory<RequestTransformer> {
    private final AuthRequestExecutorModule module;
    private final Provider<AuthInterceptor> authInterceptorProvider;

    public AuthRequestExecutorModuleFactory(AuthRequestExecutorModule module, Provider<AuthInterceptor> authInterceptorProvider) {
        this.module = module;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public RequestTransformer get() {
        // The provider is queried on every call and nothing is cached in this factory.
        return provideRequestExecutor(module, authInterceptorProvider.get());
    }

    public static AuthRequestExecutorModuleFactory create(AuthRequestExecutorModule module, Provider<AuthInterceptor> authInterceptorProvider) {
        return new AuthRequestExecutorModuleFactory(module, authInterceptorProvider);
    }

    public static RequestTransformer provideRequestExecutor(AuthRequestExecutorModule authRequestExecutorModule, AuthInterceptor authInterceptor) {
        // The module call serves only for its null check; its result is discarded because the
        // module returns the argument unchanged.
        authRequestExecutorModule.provideRequestExecutor(authInterceptor);
        Preconditions.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
