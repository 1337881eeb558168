/*
 * Immutable username and password value created only by its nested builder, which rejects null on
 * each setter and reports any unset field in build. Equality and hashing cover both strings, so
 * two separately built credentials with the same values compare equal.
 */
package vpn.credentials;

final class VpnCredentialsValue extends VpnCredentials {
   private final String username;
   private final String password;

   /**
    * Private so that instances come only from ValueBuilder.build, which guarantees both fields are
    * non-null.
    */
   private VpnCredentialsValue(String username, String password) {
      this.username = username;
      this.password = password;
   }

   @Override
   public String getPassword() {
      return password;
   }

   @Override
   public String getUsername() {
      return username;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof VpnCredentials) {
         final VpnAuthentication other = (VpnCredentials) o;
         // Relies on both fields being non-null; any VpnCredentials subclass can compare equal
         // through its getters.
         return username.equals(other.getUsername()) && password.equals(other.getPassword());
      }
      return false;
   }

   @Override
   public int hashCode() {
      // XORs the username hash with 1000003, multiplies by 1000003 with int wraparound, then XORs
      // in the password hash.
      return (username.hashCode() ^ 1000003) * 1000003 ^ password.hashCode();
   }

   @Override
   public String toString() {
      return "VpnCredentialsAuthentication{username=" + username + ", password=" + password + "}";
   }

   static final class ValueBuilder extends VpnCredentialsBuilder {
      private String username;
      private String password;

      @Override
      public VpnCredentialsBuilder setPassword(String password) {
         if (password == null) {
            throw new NullPointerException("Null password");
         }
         this.password = password;
         return this;
      }

      @Override
      public VpnCredentials build() {
         String missing = "";
         if (username == null) {
            missing = missing + " username";
         }
         if (password == null) {
            missing = missing + " password";
         }
         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         }
         return new VpnCredentialsValue(username, password);
      }

      @Override
      public VpnCredentialsBuilder setUsername(String username) {
         if (username == null) {
            throw new NullPointerException("Null username");
         }
         this.username = username;
         return this;
      }
   }
}
