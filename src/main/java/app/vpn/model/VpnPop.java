/*
 * Immutable, parcelable snapshot of one endpoint location: name, city, country, country code,
 * coordinates and a server count. Instances are built from a PopJoin, from plain values, or from a
 * Parcel. They can be turned into a Pop that carries no server count. Equality, hashing and the
 * text form cover all seven fields, so two snapshots that differ only in server count are unequal.
 */
package app.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.Pop;
import app.model.value.PopJoin;

/**
 * A view object for a VPN POP endpoint.
 */
public final class VpnPop implements Parcelable {

  private final String name;
  private final String city;
  private final String country;
  private final String countryCode;
  private final double latitude;
  private final double longitude;
  /**
   * Number of servers reported for this endpoint; it is carried through parcels and equality but
   * is not passed on by toPop.
   */
  private final int serverCount;

  /**
   * Copies the six location fields from the joined Pop and takes the server count from the join
   * itself; a null popJoin, or a null Pop inside it, throws NullPointerException.
   */
  public VpnPop(PopJoin popJoin) {
    String name = popJoin.getPop().getName();

    String city = popJoin.getPop().getCity();

    String country = popJoin.getPop().getCountry();

    String countryCode = popJoin.getPop().getCountryCode();

    double latitude = popJoin.getPop().getLatitude();
    double longitude = popJoin.getPop().getLongitude();

    this.name = name;
    this.city = city;
    this.country = country;
    this.countryCode = countryCode;
    this.latitude = latitude;
    this.longitude = longitude;
    this.serverCount = popJoin.getServerCount();
  }

  public VpnPop(String name, String city, String country, String countryCode, double latitude,
      double longitude, int serverCount) {
    this.name = name;
    this.city = city;
    this.country = country;
    this.countryCode = countryCode;
    this.latitude = latitude;
    this.longitude = longitude;
    this.serverCount = serverCount;
  }


  /**
   * Reads fields in exactly the order writeToParcel writes them: four strings, two doubles, then
   * an int. Changing either side alone shifts every later field.
   */
  public VpnPop(Parcel in) {
    String name = in.readString();

    String city = in.readString();

    String country = in.readString();

    String countryCode = in.readString();

    double latitude = in.readDouble();
    double longitude = in.readDouble();

    this.name = name;
    this.city = city;
    this.country = country;
    this.countryCode = countryCode;
    this.latitude = latitude;
    this.longitude = longitude;
    this.serverCount = in.readInt();
  }

  /**
   * Used by the Android framework to rebuild instances and typed arrays from a Parcel.
   */
  public static final Creator<VpnPop> CREATOR = new Creator<VpnPop>() {
    @Override public VpnPop createFromParcel(Parcel in) {
      return new VpnPop(in);
    }

    @Override public VpnPop[] newArray(int size) {
      return new VpnPop[size];
    }
  };

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryCode() {
    return countryCode;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VpnPop)) return false;

    VpnPop vpnPop = (VpnPop) o;

    if (name != null ? !name.equals(vpnPop.name) : vpnPop.name != null) return false;
    if (city != null ? !city.equals(vpnPop.city) : vpnPop.city != null) return false;
    if (country != null ? !country.equals(vpnPop.country) : vpnPop.country != null) return false;
    if (countryCode != null ? !countryCode.equals(vpnPop.countryCode)
        : vpnPop.countryCode != null) {
      return false;
    }
    // Double.compare rather than == makes NaN equal NaN and makes 0.0 differ from -0.0, which
    // matches the bit-based hashing in hashCode.
    if (Double.compare(vpnPop.latitude, latitude) != 0) return false;
    if (Double.compare(vpnPop.longitude, longitude) != 0) return false;
    return serverCount == vpnPop.serverCount;
  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
    long temp;
    // Folds the 64 bits of each coordinate into 32 by xoring the high half onto the low half, as
    // Double.hashCode does.
    temp = Double.doubleToLongBits(latitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + serverCount;
    return result;
  }

  /**
   * Builds a Pop from the location fields only; serverCount is not set, so a round trip through
   * toPop loses it.
   */
  public Pop toPop() {
    return Pop.newBuilder()
        .setName(this.name)
        .setCity(this.city)
        .setCountry(this.country)
        .setCountryCode(this.countryCode)
        .setLatitude(this.latitude)
        .setLongitude(this.longitude)
        .build();
  }

  @Override public String toString() {
    return "VpnPop(" + "name="
        + name
        + ", city="
        + city
        + ", country="
        + country
        + ", countryCode="
        + countryCode
        + ", latitude="
        + latitude
        + ", longitude="
        + longitude
        + ", serverCount="
        + serverCount
        + ')';
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order here is the wire format and must stay in step with the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.city);
    dest.writeString(this.country);
    dest.writeString(this.countryCode);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeInt(this.serverCount);
  }
}
