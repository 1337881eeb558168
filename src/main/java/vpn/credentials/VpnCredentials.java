/*
 * Public entry for immutable username and password credentials; newBuilder supplies the builder,
 * and build fails unless both values were set.
 */
package vpn.credentials;

public abstract class VpnCredentials implements VpnAuthentication {
   public abstract static class VpnCredentialsBuilder {
      public abstract VpnCredentials build();

      public abstract VpnCredentialsBuilder setPassword(String password);

      public abstract VpnCredentialsBuilder setUsername(String username);
   }

   public static VpnCredentialsBuilder newBuilder() {
      return new VpnCredentialsValue.ValueBuilder();
   }
}
