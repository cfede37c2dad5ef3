/*
 * Turns a JSON response whose "data" member holds an array of partner objects into a list of
 * NearbyPartner values, through one shared instance. parsePartners walks the array and hands each
 * object to parsePartner, which builds the partner and flags whether it is usable. Only flagged
 * entries are kept, and parse failures are logged rather than thrown.
 */
package app.customcard.parse;

import app.dhp.NearbyPartner;
import kotlin.Pair;
import kotlin.text.StringsKt;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to parse app nearby partners.
 */
public final class NearbyPartnerParser {

  public static final NearbyPartnerParser instance = new NearbyPartnerParser();

  private NearbyPartnerParser() {/*Singleton*/}

  /**
   * Returns a pair of <code>{true}</code> if the city name, city code and Android URL are not blank,
   * and the parsed {@link NearbyPartner}.
   */
  private final Pair<Boolean, NearbyPartner> parsePartner(JSONObject partnerJson) throws JSONException {
    boolean success = true;
    String cityName = partnerJson.getString("cityName");

    if (cityName == null) {
      cityName = "";
    }

    String cityCode = partnerJson.getString("cityCode");

    if (cityCode == null) {
      cityCode = "";
    }

    String androidPartnerCollectionUrl = partnerJson.getString("androidPartnerCollectionUrl");

    if (androidPartnerCollectionUrl == null) {
      androidPartnerCollectionUrl = "";
    }

    String iOSPartnerCollectionUrl = partnerJson.getString("iOSPartnerCollectionUrl");

    if (iOSPartnerCollectionUrl == null) {
      iOSPartnerCollectionUrl = "";
    }

    // The iOS URL is not checked, so a partner with a blank iOS URL is still kept, while
    // whitespace-only values in the three checked fields count as blank.
    if (StringsKt.isBlank(cityName)
            || StringsKt.isBlank(cityCode)
            || StringsKt.isBlank(androidPartnerCollectionUrl)) {
      success = false;
    }

    return new Pair<>(success, new NearbyPartner(cityName, cityCode, androidPartnerCollectionUrl, iOSPartnerCollectionUrl));
  }

  /**
   * Returns list of {@link NearbyPartner} parsed from <code>{data}</code>.
   */
  public final List<NearbyPartner> parsePartners(String data) {
    List<NearbyPartner> partners = new ArrayList<>();
    try {
      JSONObject response = new JSONObject(data);
      // The value is turned back into text and parsed again, so "data" may hold either an array or
      // a string that contains one.
      JSONArray partnersJson = new JSONArray(response.get("data").toString());
      int length = partnersJson.length();
      for (int i = 0; i < length; i++) {
        // A failure on one element is caught here, so that element is skipped and the remaining
        // ones are still parsed.
        try {
          JSONObject partnerJson = partnersJson.getJSONObject(i);
          Pair<Boolean, NearbyPartner> result = parsePartner(partnerJson);
          if (result.getFirst()) {
            partners.add(result.getSecond());
          }
        } catch (JSONException e) {
          Logger.log("Parsing nearby partner json failed");
        }
      }
    } catch (JSONException e) {
      // Only a malformed body or a missing or non-array "data" reaches here, before any element is
      // added, so the returned list is empty.
      Logger.log("Parsing nearby partner json failed");
    }
    return partners;
  }
}
