/*
 * Immutable value describing a VPN connection at one moment: an integer connection state, a text
 * description and a DataUsage record. Only the state code has a getter. All three fields together
 * drive equality, hashing and the text form.
 */
package app.vpn.model;

/**
 * Data structure to describe VPN context "state".
 */
public final class VpnState {

  /**
   * Raw integer code; no range is checked here.
   */
  private final int connectionState;
  private final String connectionDescription;
  private final DataUsage dataUsageRecord;

  public VpnState(int connectionState,
      String connectionDescription,
      DataUsage dataUsage) {

    this.connectionState = connectionState;
    this.connectionDescription = connectionDescription;
    this.dataUsageRecord = dataUsage;
  }

  public int getConnectionState() {
    return connectionState;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VpnState)) return false;

    VpnState vpnState = (VpnState) o;

    if (connectionState != vpnState.connectionState) return false;
    if (connectionDescription != null ? !connectionDescription.equals(vpnState.connectionDescription)
        : vpnState.connectionDescription != null) {
      return false;
    }
    // Equality of the usage record delegates to DataUsage.equals, and two null records count as
    // equal.
    return dataUsageRecord != null ? dataUsageRecord.equals(vpnState.dataUsageRecord)
        : vpnState.dataUsageRecord == null;
  }

  @Override public int hashCode() {
    int result = connectionState;
    result = 31 * result + (connectionDescription != null ? connectionDescription.hashCode() : 0);
    // This hash stays consistent with equals only if DataUsage.hashCode agrees with
    // DataUsage.equals.
    result = 31 * result + (dataUsageRecord != null ? dataUsageRecord.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "VpnState(" + "connectionState="
        + connectionState
        + ", connectionDescription="
        + connectionDescription
        + ", dataUsageRecord="
        + dataUsageRecord
        + ')';
  }
}
