/*
 * An immutable, parcelable pop value with name, country, city, country code and coordinates.
 * Callers get the builder from newBuilder, chain its setters and call build to get the value.
 */
package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Pop implements Parcelable {

    public static PopBuilder newBuilder() {
        return new PopValue.PopValueBuilder();
    }

    public abstract String getName();
    public abstract String getCountry();
    public abstract String getCity();
    public abstract double getLatitude();
    public abstract double getLongitude();

    public abstract String getCountryCode();

    /**
     * As an AutoValue builder, build rejects a value with any property left unset, since none is
     * marked nullable.
     */
    @AutoValue.Builder
    public abstract  static class PopBuilder {

        public abstract Pop build();

        public abstract PopBuilder setName(String name);
        public abstract PopBuilder setCountry(String country);
        public abstract PopBuilder setCity(String city);
        public abstract PopBuilder setLatitude(double latitude);
        public abstract PopBuilder setLongitude(double longitude);

        public abstract PopBuilder setCountryCode(String countryCode);

    }

}
