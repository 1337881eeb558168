/*
 * Immutable, parcelable snapshot of one server: name, owning endpoint name, IP address,
 * maintenance flag and schedule, and a capacity figure. It is filled from plain values, from a
 * ServerJoin, or from a Parcel. It can be converted to a Server that is marked as existing but
 * carries no capacity. Equality and hashing cover all six fields.
 */
package app.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.Server;
import app.model.value.ServerJoin;

public final class VpnServer implements Parcelable {

  private final String name;
  private final String popName;
  private final String ipAddress;
  private final boolean isInMaintenance;
  /**
   * Scheduled maintenance value, copied unchanged as a long from Server; no unit or range is
   * interpreted here.
   */
  private final long scheduledMaintenance;
  private final int capacity;

  public VpnServer(String name, String popName, String ipAddress,
      boolean isInMaintenance, long scheduledMaintenance, int capacity) {
    this.name = name;
    this.popName = popName;
    this.ipAddress = ipAddress;
    this.isInMaintenance = isInMaintenance;
    this.scheduledMaintenance = scheduledMaintenance;
    this.capacity = capacity;
  }

  /**
   * Takes the five server fields from the joined Server and the capacity from getCapacityAverage
   * on the join, so capacity comes from the join rather than from the Server.
   */
  public VpnServer(ServerJoin serverJoin) {
    String name = serverJoin.getServer().getName();

    String pop = serverJoin.getServer().getPop();

    String ipAddress = serverJoin.getServer().getIpAddress();

    boolean isInMaintenance = serverJoin.getServer().isMaintenance();

    long scheduledMaintenance = serverJoin.getServer().getScheduledMaintenance();

    int capacity = serverJoin.getCapacityAverage();

    this.name = name;
    this.popName = pop;
    this.ipAddress = ipAddress;
    this.isInMaintenance = isInMaintenance;
    this.scheduledMaintenance = scheduledMaintenance;
    this.capacity = capacity;
  }

  /**
   * Must mirror writeToParcel: three strings, an int flag, a long, then an int.
   */
  public VpnServer(Parcel in) {
    String name = in.readString();

    String popName = in.readString();

    String ipAddress = in.readString();

    // The flag is stored as 1 or 0; any value other than 1 reads as false.
    boolean isInMaintenance = 1 == in.readInt();

    this.name = name;
    this.popName = popName;
    this.ipAddress = ipAddress;
    this.isInMaintenance = isInMaintenance;
    this.scheduledMaintenance = in.readLong();
    this.capacity = in.readInt();
  }

  public static final Creator<VpnServer> CREATOR = new Creator<VpnServer>() {

    @Override public VpnServer createFromParcel(Parcel source) {
      return new VpnServer(source);
    }

    @Override public VpnServer[] newArray(int size) {
      return new VpnServer[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.popName);
    dest.writeString(this.ipAddress);
    // The boolean is written as an int so the Parcel constructor can test for 1.
    dest.writeInt(this.isInMaintenance ? 1 : 0);
    dest.writeLong(this.scheduledMaintenance);
    dest.writeInt(this.capacity);
  }

  /**
   * setExists(true) marks the rebuilt Server as present; capacity has no counterpart among the
   * builder calls and is dropped.
   */
  public Server toServer() {
    return Server.newBuilder()
        .setExists(true)
        .setIpAddress(ipAddress)
        .setMaintenance(isInMaintenance)
        .setName(name)
        .setPop(popName)
        .setScheduledMaintenance(scheduledMaintenance)
        .build();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Compares with getClass rather than instanceof; because the class is final, both behave the
    // same.
    if (o == null || getClass() != o.getClass()) return false;
    VpnServer that = (VpnServer) o;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (popName != null ? !popName.equals(that.popName) : that.popName != null) return false;
    if (ipAddress != null ? !ipAddress.equals(that.ipAddress)
        : that.ipAddress != null) {
      return false;
    }
    return scheduledMaintenance == that.scheduledMaintenance
        && capacity == that.capacity && isInMaintenance == that.isInMaintenance;
  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (popName != null ? popName.hashCode() : 0);
    result = 31 * result + (ipAddress != null ? ipAddress.hashCode() : 0);
    result = 31 * result + (isInMaintenance ? 1 : 0);
    // Folds the 64-bit schedule into 32 bits by xoring its high half onto the low half.
    result = 31 * result + (int) (scheduledMaintenance ^ (scheduledMaintenance >>> 32));
    result = 31 * result + capacity;
    return result;
  }

  @Override public String toString() {
    return "VpnServer(" + "name="
        + name
        + ", popName="
        + popName
        + ", ipAddress="
        + ipAddress
        + ", isInMaintenance="
        + isInMaintenance
        + ", scheduledMaintenance="
        + scheduledMaintenance
        + ", capacity="
        + capacity
        + ')';
  }
}
