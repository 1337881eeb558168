package vpn.credentials;

/**
 * Encapsulates VPN username and password to authenticate with VPN server.
 */
public interface VpnAuthentication {
   /**
    * Values built by VpnCredentials' builder are never null.
    */
   String getPassword();

   String getUsername();
}
