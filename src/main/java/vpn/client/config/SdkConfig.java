package vpn.client.config;

import com.cyvano.vpn.http.api.ipgeo.IpGeoConfig;

import app.vpn.auth.ConfigProvider;

import g.o.d.h_2;

import java.util.Locale;

public final class SdkConfig implements ConfigProvider, IpGeoConfig {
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
    private Locale locale;

    @Override
    public String getApiServerListEndpoint() {
        return apiServerListEndpoint;
    }

    public final void setLocale(Locale locale) {
        h_2.b(locale, "<set-?>");

        this.locale = locale;
    }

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
        if (this != other) {
            if (other instanceof SdkConfig) {

                SdkConfig config = (SdkConfig) other;

                if (h_2.a(accountName, config.accountName) && h_2.a(this.getApiKey(), config.getApiKey()) && h_2.a(authSuffix, config.authSuffix) && h_2.a(this.getClient(), config.getClient()) && h_2.a(this.getApiHost(), config.getApiHost()) && h_2.a(this.getUrl(), config.getUrl()) && h_2.a(this.getApiLoginEndpoint(), config.getApiLoginEndpoint()) && h_2.a(this.getApiTokenRefreshEndpoint(), config.getApiTokenRefreshEndpoint()) && h_2.a(this.getApiProtocolListEndpoint(), config.getApiProtocolListEndpoint()) && h_2.a(this.getApiServerListEndpoint(), config.getApiServerListEndpoint()) && h_2.a(this.getApiLimitsEndpoint(), config.getApiLimitsEndpoint()) && h_2.a(logTag, config.logTag) && h_2.a(locale, config.locale)) {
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
        return "SdkConfig(accountName=" + accountName + ", apiKey=" + this.getApiKey() + ", authSuffix=" + authSuffix + ", client=" + this.getClient() + ", apiHost=" + this.getApiHost() + ", ipGeoUrl=" + this.getUrl() + ", apiLoginEndpoint=" + this.getApiLoginEndpoint() + ", apiTokenRefreshEndpoint=" + this.getApiTokenRefreshEndpoint() + ", apiProtocolListEndpoint=" + this.getApiProtocolListEndpoint() + ", apiServerListEndpoint=" + this.getApiServerListEndpoint() + ", apiLimitsEndpoint=" + this.getApiLimitsEndpoint() + ", logTag=" + logTag + ", locale=" + locale + ")";
    }

    public SdkConfig(String accountName, String apiKey, String authSuffix, String client, String apiHost, String ipGeoUrl, String apiLoginEndpoint, String apiTokenRefreshEndpoint, String apiProtocolListEndpoint, String apiServerListEndpoint, String apiLimitsEndpoint, String logTag, Locale locale) {
        h_2.b(accountName, "accountName");
        h_2.b(apiKey, "apiKey");
        h_2.b(authSuffix, "authSuffix");
        h_2.b(client, "client");
        h_2.b(apiHost, "apiHost");
        h_2.b(ipGeoUrl, "ipGeoUrl");
        h_2.b(apiLoginEndpoint, "apiLoginEndpoint");
        h_2.b(apiTokenRefreshEndpoint, "apiTokenRefreshEndpoint");
        h_2.b(apiProtocolListEndpoint, "apiProtocolListEndpoint");
        h_2.b(apiServerListEndpoint, "apiServerListEndpoint");
        h_2.b(apiLimitsEndpoint, "apiLimitsEndpoint");
        h_2.b(logTag, "logTag");
        h_2.b(locale, "locale");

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
            h_2.b(apiHost, "apiHost");

            this.apiHost = apiHost;
            return this;
        }

        public final SdkConfig build() {
            return new SdkConfig(this.accountName, this.apiKey, this.authSuffix, this.client, this.apiHost, this.ipGeoUrl, this.apiLoginEndpoint, this.apiTokenRefreshEndpoint, this.apiProtocolListEndpoint, this.apiServerListEndpoint, this.apiLimitsEndpoint, this.logTag, this.locale);
        }

        public final Builder setApiLoginEndpoint(String apiLoginEndpoint) {
            h_2.b(apiLoginEndpoint, "apiLoginEndpoint");

            this.apiLoginEndpoint = apiLoginEndpoint;
            return this;
        }

        public final Builder setApiProtocolListEndpoint(String apiProtocolListEndpoint) {
            h_2.b(apiProtocolListEndpoint, "apiProtocolListEndpoint");

            this.apiProtocolListEndpoint = apiProtocolListEndpoint;
            return this;
        }

        public final Builder setApiServerListEndpoint(String apiServerListEndpoint) {
            h_2.b(apiServerListEndpoint, "apiServerListEndpoint");

            this.apiServerListEndpoint = apiServerListEndpoint;
            return this;
        }

        public final Builder setApiTokenRefreshEndpoint(String apiTokenRefreshEndpoint) {
            h_2.b(apiTokenRefreshEndpoint, "apiTokenRefreshEndpoint");

            this.apiTokenRefreshEndpoint = apiTokenRefreshEndpoint;
            return this;
        }

        public final Builder setClient(String client) {
            h_2.b(client, "client");

            this.client = client;
            return this;
        }

        public final Builder setIpGeoUrl(String ipGeoUrl) {
            h_2.b(ipGeoUrl, "ipGeoUrl");

            this.ipGeoUrl = ipGeoUrl;
            return this;
        }

        public Builder(String accountName, String apiKey, String authSuffix) {
            h_2.b(accountName, "accountName");
            h_2.b(apiKey, "apiKey");
            h_2.b(authSuffix, "authSuffix");

            this.accountName = accountName;
            this.apiKey = apiKey;
            this.authSuffix = authSuffix;
            this.client = "Android-1.5.3.b1";
            this.apiHost = "https://api.provider.example/v3%s";
            this.ipGeoUrl = "https://geo.provider.example/v2?apikey=API_KEY_PLACEHOLDER";
            this.apiLoginEndpoint = "/login";
            this.apiTokenRefreshEndpoint = "/refresh";
            this.apiProtocolListEndpoint = "/protocols";
            this.apiServerListEndpoint = "/servers";
            this.apiLimitsEndpoint = "/limits";
            this.logTag = "";

            Locale defaultLocale = Locale.US;
            h_2.a(defaultLocale, "Locale.US");
            this.locale = defaultLocale;
        }
    }
}
