package app.vpn.auth;

/**
 * The provider API's host and endpoints, and the credentials the SDK presents to it.
 */
public interface ConfigProvider {

    String getApiKey();

    String getClient();

    String getApiHost();

    String getApiLoginEndpoint();

    String getApiTokenRefreshEndpoint();

    String getApiProtocolListEndpoint();

    String getApiServerListEndpoint();
}
