/*
 * Supplies the calendar's fare data. buildFareList turns the price map entries whose key starts
 * with a prefix into display models, and findFareForDate picks the model for a given day from such
 * a list.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.booking.model.LowFareDisplayModel;
import app.booking.model.PriceModel;
import app.ext.DateFormatter;

public class FareUtils {

    /**
     * Returns the fare model whose date matches the given date, or an empty model if none matches.
     */
    static public LowFareDisplayModel findFareForDate(Date date, List<LowFareDisplayModel> dateWithFares) {
        // The fallback has empty strings and false flags, so a day without fare data still gets a
        // model rather than null.
        LowFareDisplayModel modelFinal = new LowFareDisplayModel("","","",false, false, false);
        if (dateWithFares == null || dateWithFares.isEmpty()) {
            return modelFinal;
        }
        // Matches on the yyyy-MM-dd text, ignoring case; when dates repeat, the first in list
        // order wins.
        String myDate = DateFormatter.formatDate(date, "yyyy-MM-dd", Locale.ENGLISH);
        for (LowFareDisplayModel value : dateWithFares) {
            if (myDate.equalsIgnoreCase(value.getDate())) {
                return value;
            }
        }
        return modelFinal;
    }

    /**
     * Builds fare models for the entries of the map whose key starts with the given prefix.
     */
    static public List<LowFareDisplayModel> buildFareList(String outboundMapIndex, Boolean lowestFare, LinkedHashMap<String, PriceModel> tripMap) {
        ArrayList<LowFareDisplayModel> modelArrayList = new ArrayList<>();
        if (tripMap != null && !tripMap.isEmpty()) {
            for (Map.Entry<String, PriceModel> entry : tripMap.entrySet()) {
                // Entries keep the map's insertion order, and an empty prefix keeps every entry;
                // for example, prefix "0" keeps key "0-x" but drops "1-x". The key is copied into
                // each model with the price, miles and low-fare flag, lowestFare is the same for
                // every model, and the last flag is false.
                if (entry.getKey().startsWith(outboundMapIndex)) {
                    PriceModel priceModel = entry.getValue();
                    modelArrayList.add(new LowFareDisplayModel(priceModel.getPrice(), priceModel.getMiles(), entry.getKey(), priceModel.isLowFare(), lowestFare, false));
                }
            }
        }
        return modelArrayList;
    }


}
