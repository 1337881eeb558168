/*
 * Holds the settings a client needs to reach its backend: account credentials, a client
 * identifier, the API host and endpoint paths, an IP-geolocation URL, a log tag and a locale.
 * Builder fills every field except the three account values with defaults, lets callers override
 * some of them, and passes the result to the constructor, which rejects any null argument. Auth
 * code reads the values through the ConfigProvider getters, and IP-geo code reads its URL through
 * IpGeoConfig.getUrl. Equality and hashing cover all thirteen fields, so both change when
 * setLocale replaces the locale later.
 */
package vpn.client.config;

import com.cyvano.vpn.http.api.ipgeo.IpGeoConfig;

import app.vpn.auth.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Every field is final except locale, so after construction only the locale can change.
 */
public final class SdkConfig implements ConfigProvider, IpGeoConfig {
    /**
     * accountName, apiKey and authSuffix can only be supplied through the Builder constructor or
     * the SdkConfig constructor. No setter replaces them.
     */
    private final String accountName;
    private final String apiKey;
    private final String authSuffix;
    private final String client;
    private final String apiHost;
    private final String ipGeoUrl;
    private final String apiLoginEndpoint;
    private final String apiTokenRefreshEndpoint;
    private final String apiProtocolListEndpoint;
    private final String apiServerListEndpoint;
    private final String apiLimitsEndpoint;
    private final String logTag;
    /**
     * The only mutable field. setLocale replaces it, and it takes part in equals, hashCode and
     * toString.
     */
    private Locale locale;

    @Override
    public String getApiServerListEndpoint() {
        return apiServerListEndpoint;
    }

    /**
     * Rejects null just as the constructor does, so locale stays non-null for the object's whole
     * life. Because hashCode reads locale, changing it while the instance is a key in a hash-based
     * collection leaves the instance filed under its old hash.
     */
    public final void setLocale(Locale locale) {
        Intrinsics.checkParameterIsNotNull(locale, "<set-?>");

        this.locale = locale;
    }

    /**
     * The IpGeoConfig URL is the ipGeoUrl field, not apiHost.
     */
    @Override
    public String getUrl() {
        return ipGeoUrl;
    }

    @Override
    public String getApiHost() {
        return apiHost;
    }

    @Override
    public String getApiLoginEndpoint() {
        return apiLoginEndpoint;
    }

    @Override
    public String getApiTokenRefreshEndpoint() {
        return apiTokenRefreshEndpoint;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object short-circuits to true. A null or non-SdkConfig argument
        // fails the instanceof test and falls through to false.
        if (this != other) {
            if (other instanceof SdkConfig) {

                SdkConfig config = (SdkConfig) other;

                // Compares all thirteen fields pairwise with null-tolerant equality. Some sides
                // read the fields directly and some call the getters, but each getter returns its
                // own field, so both read the same values.
                if (Intrinsics.areEqual(accountName, config.accountName) && Intrinsics.areEqual(this.getApiKey(), config.getApiKey()) && Intrinsics.areEqual(authSuffix, config.authSuffix) && Intrinsics.areEqual(this.getClient(), config.getClient()) && Intrinsics.areEqual(this.getApiHost(), config.getApiHost()) && Intrinsics.areEqual(this.getUrl(), config.getUrl()) && Intrinsics.areEqual(this.getApiLoginEndpoint(), config.getApiLoginEndpoint()) && Intrinsics.areEqual(this.getApiTokenRefreshEndpoint(), config.getApiTokenRefreshEndpoint()) && Intrinsics.areEqual(this.getApiProtocolListEndpoint(), config.getApiProtocolListEndpoint()) && Intrinsics.areEqual(this.getApiServerListEndpoint(), config.getApiServerListEndpoint()) && Intrinsics.areEqual(this.getApiLimitsEndpoint(), config.getApiLimitsEndpoint()) && Intrinsics.areEqual(logTag, config.logTag) && Intrinsics.areEqual(locale, config.locale)) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getApiProtocolListEndpoint() {
        return apiProtocolListEndpoint;
    }

    @Override
    public String getClient() {
        return client;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme, a null field
        // counting as 0. For example, accountName "a" (hash 97) gives hash1 = 97 * 31 = 3007
        // before the apiKey hash is added. Int overflow simply wraps.
        String accountName = this.accountName;
        int hash1 = (accountName != null ? accountName.hashCode() : 0) * 31;

        String key = this.getApiKey();
        int hash2 = (hash1 + (key != null ? key.hashCode() : 0)) * 31;

        String suffix = authSuffix;
        int hash3 = (hash2 + (suffix != null ? suffix.hashCode() : 0)) * 31;

        String client = this.getClient();
        int hash4 = (hash3 + (client != null ? client.hashCode() : 0)) * 31;

        String apiHost = this.getApiHost();
        int hash5 = (hash4 + (apiHost != null ? apiHost.hashCode() : 0)) * 31;

        String ipGeo = this.getUrl();
        int hash6 = (hash5 + (ipGeo != null ? ipGeo.hashCode() : 0)) * 31;

        String apiLogin = this.getApiLoginEndpoint();
        int hash7 = (hash6 + (apiLogin != null ? apiLogin.hashCode() : 0)) * 31;

        String tokenRefresh = this.getApiTokenRefreshEndpoint();
        int hash8 = (hash7 + (tokenRefresh != null ? tokenRefresh.hashCode() : 0)) * 31;

        String protocolList = this.getApiProtocolListEndpoint();
        int hash9 = (hash8 + (protocolList != null ? protocolList.hashCode() : 0)) * 31;

        String serverList = this.getApiServerListEndpoint();
        int hash10 = (hash9 + (serverList != null ? serverList.hashCode() : 0)) * 31;

        String apiLimits = this.getApiLimitsEndpoint();
        int hash11 = (hash10 + (apiLimits != null ? apiLimits.hashCode() : 0)) * 31;

        String logTAG = logTag;
        int hash12 = (hash11 + (logTAG != null ? logTAG.hashCode() : 0)) * 31;

        // Locale is added last with no trailing multiply, so a field added to equals must also be
        // folded in here, before this step, to keep equal objects hashing alike.
        Locale currentLocale = locale;
        return hash12 + (currentLocale != null ? currentLocale.hashCode() : 0);
    }

    public final String getAccountName() {
        return accountName;
    }

    public String getApiLimitsEndpoint() {
        return apiLimitsEndpoint;
    }

    public final String getAuthSuffix() {
        return authSuffix;
    }

    public final Locale getLocale() {
        return locale;
    }

    public final String getLogTag() {
        return logTag;
    }

    @Override
    public String toString() {
        // Prints every field, apiKey included, in declaration order, under the names the
        // constructor uses (ipGeoUrl rather than url).
        return "SdkConfig(accountName=" + accountName + ", apiKey=" + this.getApiKey() + ", authSuffix=" + authSuffix + ", client=" + this.getClient() + ", apiHost=" + this.getApiHost() + ", ipGeoUrl=" + this.getUrl() + ", apiLoginEndpoint=" + this.getApiLoginEndpoint() + ", apiTokenRefreshEndpoint=" + this.getApiTokenRefreshEndpoint() + ", apiProtocolListEndpoint=" + this.getApiProtocolListEndpoint() + ", apiServerListEndpoint=" + this.getApiServerListEndpoint() + ", apiLimitsEndpoint=" + this.getApiLimitsEndpoint() + ", logTag=" + logTag + ", locale=" + locale + ")";
    }

    /**
     * Every argument is null-checked before any field is assigned. All parameters except locale
     * are Strings, so a swapped argument in Builder.build would still compile; the order here must
     * match that call exactly.
     */
    public SdkConfig(String accountName, String apiKey, String authSuffix, String client, String apiHost, String ipGeoUrl, String apiLoginEndpoint, String apiTokenRefreshEndpoint, String apiProtocolListEndpoint, String apiServerListEndpoint, String apiLimitsEndpoint, String logTag, Locale locale) {
        Intrinsics.checkParameterIsNotNull(accountName, "accountName");
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        Intrinsics.checkParameterIsNotNull(authSuffix, "authSuffix");
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(apiHost, "apiHost");
        Intrinsics.checkParameterIsNotNull(ipGeoUrl, "ipGeoUrl");
        Intrinsics.checkParameterIsNotNull(apiLoginEndpoint, "apiLoginEndpoint");
        Intrinsics.checkParameterIsNotNull(apiTokenRefreshEndpoint, "apiTokenRefreshEndpoint");
        Intrinsics.checkParameterIsNotNull(apiProtocolListEndpoint, "apiProtocolListEndpoint");
        Intrinsics.checkParameterIsNotNull(apiServerListEndpoint, "apiServerListEndpoint");
        Intrinsics.checkParameterIsNotNull(apiLimitsEndpoint, "apiLimitsEndpoint");
        Intrinsics.checkParameterIsNotNull(logTag, "logTag");
        Intrinsics.checkParameterIsNotNull(locale, "locale");

        this.accountName = accountName;
        this.apiKey = apiKey;
        this.authSuffix = authSuffix;
        this.client = client;
        this.apiHost = apiHost;
        this.ipGeoUrl = ipGeoUrl;
        this.apiLoginEndpoint = apiLoginEndpoint;
        this.apiTokenRefreshEndpoint = apiTokenRefreshEndpoint;
        this.apiProtocolListEndpoint = apiProtocolListEndpoint;
        this.apiServerListEndpoint = apiServerListEndpoint;
        this.apiLimitsEndpoint = apiLimitsEndpoint;
        this.logTag = logTag;
        this.locale = locale;
    }

    /**
     * Collects constructor arguments. The three account values are fixed when the builder is
     * created, and the other fields start from defaults. Only client, apiHost, ipGeoUrl and the
     * login, refresh, protocol-list and server-list endpoints have setters. Each setter rejects
     * null and returns this for chaining.
     */
    public static final class Builder {
        private final String accountName;
        private final String apiKey;
        private final String authSuffix;
        private String client;
        private String apiHost;
        private String ipGeoUrl;
        private String apiLoginEndpoint;
        private String apiTokenRefreshEndpoint;
        private String apiProtocolListEndpoint;
        private String apiServerListEndpoint;
        private String apiLimitsEndpoint;
        private String logTag;
        private Locale locale;

        public final Builder setApiHost(String apiHost) {
            Intrinsics.checkParameterIsNotNull(apiHost, "apiHost");

            this.apiHost = apiHost;
            return this;
        }

        /**
         * Can be called more than once, each call creating a new SdkConfig from the current
         * builder values. The defaults are non-null and every setter rejects null, so the
         * constructor's null checks pass.
         */
        public final SdkConfig build() {
            return new SdkConfig(this.accountName, this.apiKey, this.authSuffix, this.client, this.apiHost, this.ipGeoUrl, this.apiLoginEndpoint, this.apiTokenRefreshEndpoint, this.apiProtocolListEndpoint, this.apiServerListEndpoint, this.apiLimitsEndpoint, this.logTag, this.locale);
        }

        public final Builder setApiLoginEndpoint(String apiLoginEndpoint) {
            Intrinsics.checkParameterIsNotNull(apiLoginEndpoint, "apiLoginEndpoint");

            this.apiLoginEndpoint = apiLoginEndpoint;
            return this;
        }

        public final Builder setApiProtocolListEndpoint(String apiProtocolListEndpoint) {
            Intrinsics.checkParameterIsNotNull(apiProtocolListEndpoint, "apiProtocolListEndpoint");

            this.apiProtocolListEndpoint = apiProtocolListEndpoint;
            return this;
        }

        public final Builder setApiServerListEndpoint(String apiServerListEndpoint) {
            Intrinsics.checkParameterIsNotNull(apiServerListEndpoint, "apiServerListEndpoint");

            this.apiServerListEndpoint = apiServerListEndpoint;
            return this;
        }

        public final Builder setApiTokenRefreshEndpoint(String apiTokenRefreshEndpoint) {
            Intrinsics.checkParameterIsNotNull(apiTokenRefreshEndpoint, "apiTokenRefreshEndpoint");

            this.apiTokenRefreshEndpoint = apiTokenRefreshEndpoint;
            return this;
        }

        public final Builder setClient(String client) {
            Intrinsics.checkParameterIsNotNull(client, "client");

            this.client = client;
            return this;
        }

        public final Builder setIpGeoUrl(String ipGeoUrl) {
            Intrinsics.checkParameterIsNotNull(ipGeoUrl, "ipGeoUrl");

            this.ipGeoUrl = ipGeoUrl;
            return this;
        }

        public Builder(String accountName, String apiKey, String authSuffix) {
            Intrinsics.checkParameterIsNotNull(accountName, "accountName");
            Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
            Intrinsics.checkParameterIsNotNull(authSuffix, "authSuffix");

            this.accountName = accountName;
            this.apiKey = apiKey;
            this.authSuffix = authSuffix;
            this.client = "Android-1.5.3.b1";
            // This default host contains a %s placeholder, so it is a pattern rather than a
            // finished URL.
            this.apiHost = "https://api.provider.example/v3%s";
            this.ipGeoUrl = "https://geo.provider.example/v2?apikey=API_KEY_PLACEHOLDER";
            this.apiLoginEndpoint = "/login";
            this.apiTokenRefreshEndpoint = "/refresh";
            this.apiProtocolListEndpoint = "/protocols";
            this.apiServerListEndpoint = "/servers";
            this.apiLimitsEndpoint = "/limits";
            // No builder method changes logTag or apiLimitsEndpoint, so every built config carries
            // these defaults, including an empty log tag.
            this.logTag = "";

            // The default locale is Locale.US. Callers can change it on the built config through
            // SdkConfig.setLocale.
            Locale defaultLocale = Locale.US;
            Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "Locale.US");
            this.locale = defaultLocale;
        }
    }
}
