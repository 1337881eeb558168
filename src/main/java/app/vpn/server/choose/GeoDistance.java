/*
 * Computes the great-circle distance between two points given as latitude and longitude in
 * degrees, using the haversine formula, and returns kilometres.
 */
package app.vpn.server.choose;

public final class GeoDistance {

    public static final double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double earthDiameter = 12742; //kilometers

        double dLat = Math.toRadians((lat2 - lat1));
        double dLng = Math.toRadians((lng2 - lng1));

        double a = Math.pow(Math.sin(dLat / 2), 2.0) +
                Math.pow(Math.sin(dLng / 2), 2.0) *
                        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));

        // Diameter times asin(sqrt(a)) equals twice the radius times the same angle. For example,
        // (0,0) to (0,90) gives a = 0.5, asin(0.7071) = 0.7854, and about 10007.5 km.
        return earthDiameter * Math.asin(Math.sqrt(a));
    }

}
