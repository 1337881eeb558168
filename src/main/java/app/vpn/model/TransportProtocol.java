package app.vpn.model;

/**
 * Enum encompassing the protocol implementation in the VPN provider. Allows
 * for explicit translation of internal protocol types.
 */
public enum TransportProtocol {
  PROTOCOL_TCP(app.vpn.protocol.TransportProtocol.TCP),
  PROTOCOL_UDP(app.vpn.protocol.TransportProtocol.UDP);

  private final app.vpn.protocol.TransportProtocol protocol;

  TransportProtocol(app.vpn.protocol.TransportProtocol protocol) {
    this.protocol = protocol;
  }

  public app.vpn.protocol.TransportProtocol getProtocol() {
    return protocol;
  }

  @Override public String toString() {
    return protocol.getProtocol();
  }
}
