package app.dhp.customcard;

import java.util.ArrayList;

import app.booking.model.SearchData;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of SearchData objects used in Gson deserialization.
 */
public final class SearchDataListTypeToken extends TypeToken<ArrayList<SearchData>> {
    /**
     * Gives Gson the full generic list type, which erasure would lose.
     */
    SearchDataListTypeToken() {}
}
