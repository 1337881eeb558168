/*
 * Value wrapper around a single port number, compared and hashed by that number alone; defaultPort
 * holds the instance for port 443, created once when the class is initialised.
 */
package app.vpn.model;

public final class VpnPortOptions {

  // Supported Ports
  public static final VpnPortOptions defaultPort;
  private final int port;

  static {
    new VpnPortOptions(53);
    new VpnPortOptions(123);
    defaultPort = new VpnPortOptions(443);
    new VpnPortOptions(1194);
    new VpnPortOptions(3074);
    new VpnPortOptions(8293);
  }

  public VpnPortOptions(int port) {
    this.port = port;
  }

  public int getPort() {
    return port;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VpnPortOptions)) return false;

    VpnPortOptions that = (VpnPortOptions) o;

    return port == that.port;
  }

  @Override public int hashCode() {
    // The port itself serves as the hash, consistent with equals comparing only the port.
    return port;
  }

  @Override public String toString() {
    return "VpnPortOptions(" + "port=" + port + ')';
  }
}
