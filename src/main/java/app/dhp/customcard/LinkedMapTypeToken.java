package app.dhp.customcard;

import java.util.LinkedHashMap;

import app.booking.model.PriceModel;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a LinkedHashMap of PriceModel objects used in Gson deserialization.
 */
public final class LinkedMapTypeToken extends TypeToken<LinkedHashMap<String, PriceModel>> {
    /**
     * Created only through its type to give Gson the generic type at runtime.
     */
    LinkedMapTypeToken() {}
}
