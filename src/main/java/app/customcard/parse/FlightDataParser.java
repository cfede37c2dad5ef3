/*
 * Reads booking-search JSON into lists of cabin, airport and passenger model objects, and checks
 * whether a JSON object's "cabin" or "routes" arrays match codes the user selected. Each parse
 * method builds a new list, stops at the first JSON error, logs it and returns whatever it built
 * so far instead of throwing. The lookup methods instead let JSONException reach the caller,
 * return false when their key is absent, and compare codes ignoring case. hasRoute passes each
 * two-code route to matchesRoute, and no method depends on another having run first.
 */
package app.customcard.parse;

import app.booking.model.AirportSearchData;
import app.booking.model.CabinObject;
import app.booking.model.PaxObject;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import kotlin.Pair;
import logging.Logger;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonParseException;

public final class FlightDataParser {

    /**
     * Shared instance; the class has no fields, so calls from different callers cannot affect one
     * another, and the private constructor prevents other instances.
     */
    public static final FlightDataParser instance = new FlightDataParser();
    private FlightDataParser() {}

    /* ---------------- Cabin ---------------- */

    public final boolean containsCabin(JSONObject jsonObject, String cabinCodeSelected) throws JSONException {
        // Returns true only when the selection is non-empty and equals one entry of "cabin",
        // ignoring case; e.g. "y" matches ["Y","J"], while an empty selection returns false even
        // if the array holds an empty string. A "cabin" value that is not an array throws
        // JSONException to the caller.
        if (!jsonObject.has("cabin")) return false;

        JSONArray cabinArray = jsonObject.getJSONArray("cabin");
        if (cabinCodeSelected.length() > 0) {
            int len = cabinArray.length();
            for (int i = 0; i < len; i++) {
                if (StringsKt.equals(cabinCodeSelected, cabinArray.getString(i), true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ArrayList<CabinObject> parseCabins(String cabinListJson) {
        ArrayList<CabinObject> cabinList = new ArrayList<>();

        try {
            // Each top-level element must itself be an array; a failure anywhere ends the loop,
            // but the cabins read before it are still returned, so callers get a partial list
            // rather than an exception.
            JSONArray jsonArray = new JSONArray(cabinListJson);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONArray cabinArray = jsonArray.getJSONArray(i);
                // Entries shorter than two are skipped; e.g. [["Y","Economy"],["J"]] yields one
                // CabinObject with code "Y" and "Economy" as its second argument.
                if (cabinArray.length() > 1) {
                    String code = cabinArray.getString(0);
                    cabinList.add(new CabinObject(code, cabinArray.getString(1), false, null, 12, null));
                }
            }
        } catch (JSONException e) {
            Logger.d(e);
        }

        return cabinList;
    }

    /* ---------------- Airports ---------------- */

    public final ArrayList<AirportSearchData> parseAirports(JSONObject json) {
        ArrayList<AirportSearchData> airports = new ArrayList<>();

        try {
            // A missing or non-array "airports" key throws at once; the catch below turns that
            // into an empty list.
            JSONArray jsonArray = json.getJSONArray("airports");
            int len = jsonArray.length();

            for (int i = 0; i < len; i++) {
                JSONObject airportJson = jsonArray.getJSONObject(i);

                // The opt reads give null for absent arrays and an empty string for an absent
                // action, so each section below is skipped or left blank when its key is missing.
                JSONArray routes = airportJson.optJSONArray("routes");
                String action = airportJson.optString("action");
                JSONArray passenger = airportJson.optJSONArray("passenger");
                JSONArray cabin = airportJson.optJSONArray("cabin");

                // Exactly one entry is added per element before any of its fields are filled,
                // which keeps airports.get(i) pointing at the current element; if a later read
                // throws, that entry stays in the returned list partly filled.
                airports.add(new AirportSearchData(null, null, null, null, 15, null));

                if (routes != null) {
                    int rlen = routes.length();
                    for (int k = 0; k < rlen; k++) {
                        // Each route is read as a [code, name] pair; a route with fewer than two
                        // elements is skipped, as the other route helpers do.
                        JSONArray airline = routes.getJSONArray(k);
                        if (airline.length() < 2) continue;
                        String code = airline.getString(0);
                        String name = airline.getString(1);
                        airports.get(i).getRoutes().add(new Pair<>(code, name));
                    }
                }

                airports.get(i).setAction(action);

                if (passenger != null) {
                    int plen = passenger.length();
                    for (int p = 0; p < plen; p++) {
                        airports.get(i).getPaxTypes().add(passenger.getString(p));
                    }
                }

                if (cabin != null) {
                    int clen = cabin.length();
                    for (int c = 0; c < clen; c++) {
                        airports.get(i).getCabins().add(cabin.getString(c));
                    }
                }
            }

        } catch (JSONException e) {
            Logger.d(e);
        } catch (JsonParseException e) {
            // Gson's parse exception is caught as well and ends the loop the same way, keeping the
            // airports built so far.
            Logger.d(e);
        }

        return airports;
    }

    /* ---------------- Passengers ---------------- */

    public final ArrayList<PaxObject> parsePassengers(String json) {
        ArrayList<PaxObject> paxList = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(json);
            int len = array.length();

            // The localization loader is fetched once and used for every recognised code.
            AppConfig.ConfigLoader loader = AppConfig.instance;

            for (int i = 0; i < len; i++) {
                // A fresh object is made for each element; it is added to paxList only when its
                // code matches one of the cases below.
                PaxObject pax = new PaxObject(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);

                JSONArray paxArray = array.getJSONArray(i);
                // The first element is the code; each case reads the second element for the
                // primary flag, so an element without one throws and ends parsing with the list
                // built so far.
                String code = paxArray.getString(0);

                if (code == null) continue;

                switch (code) {
                    case "ADT":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_adult"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_adtAge"));
                        // ADT is the only type given a starting count of 1; every other case
                        // starts at 0.
                        pax.setCount(1);
                        pax.setType("ADT");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "CHD":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_child"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_chdAge"));
                        pax.setCount(0);
                        pax.setType("CHD");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "INF":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_infant"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_infAge"));
                        pax.setCount(0);
                        pax.setType("INF");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "DIS":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_dispax"));
                        pax.setDescription(loader.getLocalization("tx_merci_text_addPax_ofDISAge"));
                        pax.setCount(0);
                        pax.setType("DIS");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "SRC":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_srcpax"));
                        pax.setDescription(loader.getLocalization("tx_merci_text_addPax_ofSRCAge"));
                        pax.setCount(0);
                        pax.setType("SRC");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "LBR":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_lbrpax"));
                        pax.setDescription(loader.getLocalization("tx_merci_text_addPax_ofLBRAge"));
                        pax.setCount(0);
                        pax.setType("LBR");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "OFW":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_ofw"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_ofwAge"));
                        pax.setCount(0);
                        pax.setType("OFW");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "YTH":
                        pax.setName(loader.getLocalization("tx_mc_text_addPax_yth"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_ythAge"));
                        pax.setCount(0);
                        pax.setType("YTH");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "STU":
                        pax.setName(loader.getLocalization("tx_mc_text_addPax_stdnt"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_stuAge"));
                        pax.setCount(0);
                        pax.setType("STU");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "YCD":
                        pax.setName(loader.getLocalization("tx_mc_text_addPax_snr"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_ycdAge"));
                        pax.setCount(0);
                        pax.setType("YCD");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "MIL":
                        pax.setName(loader.getLocalization("tx_mc_text_addPax_mlty"));
                        pax.setCount(0);
                        pax.setType("MIL");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "UNN":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_umnr"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_umnrAge"));
                        pax.setCount(0);
                        pax.setType("UNN");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    case "B15":
                        pax.setName(loader.getLocalization("tx_merci_text_booking_ythAdt"));
                        pax.setDescription(loader.getLocalization("tx_mc_text_addPax_ythAdtAge"));
                        pax.setCount(0);
                        pax.setType("B15");
                        pax.setPrimary(StringUtilsKt.toBoolean(paxArray.getString(1)));
                        break;

                    default:
                        // Unrecognised codes continue the loop, so they skip paxList.add and
                        // produce no entry.
                        continue;
                }

                paxList.add(pax);
            }

        } catch (JSONException e) {
            Logger.d(e);
        }

        return paxList;
    }

    /* ---------------- Route helpers ---------------- */

    // An empty departure or arrival code in the route matches any selection on that side.
    public final boolean matchesRoute(String depCodeSelected, String arrCodeSelected, String depCode, String arrCode) {
        // E.g. route ["", "LHR"] with selection "CDG"/"lhr" matches through the second clause,
        // while route ["CDG","LHR"] with "cdg"/"JFK" fails all three. A route with both codes
        // empty matches only when at least one selected code is also empty.
        return (StringsKt.equals(depCode, depCodeSelected, true) &&
                StringsKt.equals(arrCode, arrCodeSelected, true)) ||
                (depCode.length() == 0 && StringsKt.equals(arrCode, arrCodeSelected, true)) ||
                (arrCode.length() == 0 && StringsKt.equals(depCode, depCodeSelected, true));
    }

    public final boolean hasRouteFrom(JSONObject jsonObject, String depCodeSelected) throws JSONException {
        if (!jsonObject.has("routes")) return false;

        JSONArray jsonArray = jsonObject.getJSONArray("routes");
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONArray arr = jsonArray.getJSONArray(i);
            // Only the first code of each route is compared, ignoring case; unlike matchesRoute,
            // an empty code here does not match every selection.
            if (arr.length() >= 1 && StringsKt.equals(arr.getString(0), depCodeSelected, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasRoute(JSONObject jsonObject,
                                  String depCodeSelected,
                                  String arrCodeSelected) throws JSONException {
        // A missing "routes" key means no route rather than an error; a "routes" value that is not
        // an array of arrays throws to the caller.
        if (!jsonObject.has("routes")) return false;

        JSONArray jsonArray = jsonObject.getJSONArray("routes");
        int len = jsonArray.length();

        for (int i = 0; i < len; i++) {
            JSONArray arr = jsonArray.getJSONArray(i);
            // Routes with fewer than two codes cannot be passed to matchesRoute and are skipped;
            // the first match ends the scan.
            if (arr.length() >= 2) {
                String depCode = arr.getString(0);
                String arrCode = arr.getString(1);
                if (matchesRoute(depCodeSelected, arrCodeSelected, depCode, arrCode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
