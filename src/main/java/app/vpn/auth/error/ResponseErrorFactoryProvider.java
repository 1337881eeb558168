/*
 * Dagger Factory that returns a new ResponseErrorFactory on every get() call and is itself reached
 * through one shared static instance.
 */
package app.vpn.auth.error;

import dagger.internal.Factory;

public final class ResponseErrorFactoryProvider implements Factory<ResponseErrorFactory> {
    private static final ResponseErrorFactoryProvider INSTANCE = new ResponseErrorFactoryProvider();

    public static ResponseErrorFactoryProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ResponseErrorFactory get() {
        return new ResponseErrorFactory();
    }
}
