package app.recentsearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.booking.model.SearchData;

// Carries the generic list type for Gson deserialization
public final class RecentSearchTypeToken extends TypeToken<ArrayList<SearchData>> {
    RecentSearchTypeToken() {}
}
