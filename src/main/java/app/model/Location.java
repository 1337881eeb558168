package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Location implements Parcelable {

    public static LocationBuilder newBuilder() {
        return new AutoValue_Location.Builder();
    }

    public abstract String getName();
    public abstract String getCountry();
    public abstract String getCity();
    public abstract double getLatitude();
    public abstract double getLongitude();

    public abstract String getLabel();

    @AutoValue.Builder
    public abstract  static class LocationBuilder {

        public abstract Location build();

        public abstract LocationBuilder setName(String name);
        public abstract LocationBuilder setCountry(String name);
        public abstract LocationBuilder setCity(String name);
        public abstract LocationBuilder setLatitude(double l);
        public abstract LocationBuilder setLongitude(double l);

        public abstract LocationBuilder setLabel(String name);

    }

}
