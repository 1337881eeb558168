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

    @AutoValue.Builder
    public abstract  static class PopBuilder {

        public abstract Pop build();

        public abstract PopBuilder setName(String name);
        public abstract PopBuilder setCountry(String name);
        public abstract PopBuilder setCity(String name);
        public abstract PopBuilder setLatitude(double l);
        public abstract PopBuilder setLongitude(double l);

        public abstract PopBuilder setCountryCode(String name);

    }

}
