/*
 * Stand-in for the nearest-airports service that the airport picker asks with the device's
 * position (GET /nearbyAirports?lat=&lng=&country=&maxDistance=). It knows the positions of the
 * airports the routes asset lists and answers, nearest first, those within maxDistance metres of
 * the given point, with the great-circle distance in metres.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NearbyAirportHandlers {

    private static final Map<String, double[]> POSITIONS = new LinkedHashMap<>();
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        airport("PTP", "Pointe-a-Pitre", 16.2653, -61.5318);
        airport("FDF", "Fort-de-France", 14.5910, -61.0032);
        airport("ORY", "Paris Orly", 48.7233, 2.3794);
        airport("CAY", "Cayenne", 4.8198, -52.3604);
        airport("SXM", "Saint-Martin", 18.0410, -63.1089);
        airport("PAP", "Port-au-Prince", 18.5800, -72.2925);
        airport("SDQ", "Santo Domingo", 18.4297, -69.6689);
        airport("MIA", "Miami", 25.7959, -80.2870);
    }

    private NearbyAirportHandlers() {
    }

    private static void airport(String code, String name, double lat, double lng) {
        POSITIONS.put(code, new double[]{lat, lng});
        NAMES.put(code, name);
    }

    public static void register() {
        LocalServer.route("GET", "/nearbyAirports", request -> {
            String lat = request.param("lat");
            String lng = request.param("lng");
            if (lat == null || lng == null) {
                return LocalServer.Response.json(400, "{\"error\":\"lat and lng are required\"}");
            }
            String max = request.param("maxDistance");
            double maxMetres = max == null ? Double.MAX_VALUE : Double.parseDouble(max);
            double fromLat = Double.parseDouble(lat);
            double fromLng = Double.parseDouble(lng);
            List<Object[]> found = new ArrayList<>();
            for (Map.Entry<String, double[]> e : POSITIONS.entrySet()) {
                double metres = distance(fromLat, fromLng, e.getValue()[0], e.getValue()[1]);
                if (metres <= maxMetres) {
                    found.add(new Object[]{e.getKey(), metres});
                }
            }
            found.sort((a, b) -> Double.compare((double) a[1], (double) b[1]));
            JSONArray airports = new JSONArray();
            for (Object[] f : found) {
                airports.put(new JSONObject().put("code", f[0]).put("name", NAMES.get((String) f[0])).put("distance", Math.round((double) f[1])));
            }
            return LocalServer.Response.json(200, new JSONObject().put("airports", airports).toString());
        });
    }

    /** Haversine distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
