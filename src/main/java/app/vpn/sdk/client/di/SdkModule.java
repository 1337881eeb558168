/*
 * Holds the context and SDK configuration set from outside and hands them, and objects built from
 * them, to the SDK's graph. Both setters must run before the providers that read them, or the
 * providers that dereference them throw NullPointerException.
 */
package app.vpn.sdk.client.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.network.state.ConnectivityNetworkState;
import app.network.state.NetworkState;

import java.util.Locale;

import okhttp3.OkHttpClient;
import vpn.client.config.SdkConfig;

/**
 * What the SDK's graph takes from its host: the application context and the configuration.
 */
public final class SdkModule {
    private Context context;
    private SdkConfig sdkConfig;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSdkConfig(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public Context provideContext() {
        return context;
    }

    public SdkConfig provideSdkConfig() {
        return sdkConfig;
    }

    public Locale provideLocale() {
        return sdkConfig.getLocale();
    }

    /** The one preferences file of the SDK's stores. */
    public SharedPreferences provideSharedPreferences() {
        // The file is named vpn_sdk and opened in private mode, so only this app reads it.
        return context.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE);
    }

    public OkHttpClient provideOkHttpClient() {
        // Each call builds a new client, so a caller that calls it twice gets two clients.
        return new OkHttpClient();
    }

    public NetworkState provideNetworkState() {
        return new ConnectivityNetworkState((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
