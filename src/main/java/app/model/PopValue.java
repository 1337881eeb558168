/*
 * Holds a Pop's immutable name, city, country, country code and coordinates, with value equality,
 * hashing and a text form. Its nested builder gathers the six values and creates a ParcelablePop
 * only when all are set. The four strings must be non-null both in the builder setters and in the
 * constructor. The coordinates are primitives and so cannot be null once built.
 */
package app.model;

abstract class PopValue extends Pop {
    private final String name;
    private final String city;
    private final String country;
    private final String countryCode;
    private final double latitude;
    private final double longitude;

    /**
     * Checks run in field order, so when several strings are null the exception names the first
     * one. For example, a null city and a null country report "Null city".
     */
    PopValue(String name, String city, String country, String countryCode, double latitude, double longitude) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (country == null) {
            throw new NullPointerException("Null country");
        }
        this.country = country;
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pop) {
            Pop that = (Pop) o;
            // Coordinates compare by their raw bit patterns. A NaN latitude therefore equals
            // another NaN, while 0.0 and -0.0 count as different.
            return name.equals(that.getName())
                    && city.equals(that.getCity())
                    && country.equals(that.getCountry())
                    && countryCode.equals(that.getCountryCode())
                    && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.getLatitude())
                    && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.getLongitude());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is xored into the running value, which is then multiplied by 1000003. Each
        // double is first reduced to an int by xoring the high 32 bits of its bit pattern onto the
        // low 32 bits, which matches the bit-based comparison in equals.
        return (((((name.hashCode() ^ 0xf4243) * 1000003 ^ city.hashCode()) * 1000003 ^ country.hashCode()) * 1000003
                ^ countryCode.hashCode()) * 1000003
                ^ (int) (Double.doubleToLongBits(latitude) >>> 32 ^ Double.doubleToLongBits(latitude))) * 1000003
                ^ (int) (Double.doubleToLongBits(longitude) >>> 32 ^ Double.doubleToLongBits(longitude));
    }

    @Override
    public String toString() {
        return "Pop{name=" + name + ", city=" + city + ", country=" + country + ", countryCode=" + countryCode
                + ", latitude=" + latitude + ", longitude=" + longitude + "}";
    }

    static final class PopValueBuilder extends PopBuilder {
        private String name;
        private String city;
        private String country;
        private String countryCode;
        /**
         * Coordinates are boxed so that null means "not yet set"; setting 0.0 still counts as
         * present.
         */
        private Double latitude;
        private Double longitude;

        @Override
        public PopBuilder setLatitude(double latitude) {
            // Each setter returns the same builder so calls can chain, and a later call overwrites
            // an earlier value.
            this.latitude = latitude;
            return this;
        }

        @Override
        public PopBuilder setCity(String city) {
            if (city == null) {
                throw new NullPointerException("Null city");
            }
            this.city = city;
            return this;
        }

        @Override
        public PopBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public PopBuilder setCountry(String country) {
            if (country == null) {
                throw new NullPointerException("Null country");
            }
            this.country = country;
            return this;
        }

        @Override
        public PopBuilder setCountryCode(String countryCode) {
            if (countryCode == null) {
                throw new NullPointerException("Null countryCode");
            }
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public PopBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Pop build() {
            // Appends every missing name in declaration order. A builder given only a name and a
            // city fails with "Missing required properties: country countryCode latitude
            // longitude".
            String missing = "";
            if (name == null) {
                missing = missing + " name";
            }
            if (city == null) {
                missing = missing + " city";
            }
            if (country == null) {
                missing = missing + " country";
            }
            if (countryCode == null) {
                missing = missing + " countryCode";
            }
            if (latitude == null) {
                missing = missing + " latitude";
            }
            if (longitude == null) {
                missing = missing + " longitude";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing latitude and longitude cannot throw here, because the check above ruled out
            // null.
            return new ParcelablePop(name, city, country, countryCode, latitude, longitude);
        }
    }
}
