package app.tracking;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

/**
 * Builder for card payload JSON objects.
 */
public final class CardPayloadBuilder {

    /**
     * Stateless singleton; each call builds a fresh object.
     */
    public static final CardPayloadBuilder INSTANCE = new CardPayloadBuilder();

    private CardPayloadBuilder() {}

    /**
     * Builds a JSON object representing card metadata.
     * @param cardId Card identifier
     * @param cardTitle Card title
     * @param category Card category
     * @param contentType Card content type
     * @param locationId Card location identifier
     * @return JSONObject containing card data
     */
    public final JSONObject buildCardJson(String cardId, String cardTitle, String category, String contentType, int locationId) {
        // The string arguments must not be null, or these checks throw before any JSON is built.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CARD_ID", cardId);
            jsonObject.put("CARD_TITLE", cardTitle);
            jsonObject.put("CARD_CATEGORY", category);
            jsonObject.put("CARD_CONTENT_TYPE", contentType);
            jsonObject.put("CARD_LOCATION_ID", locationId);
        } catch (JSONException e) {
            Logger.d(e);
        }
        return jsonObject;
    }
}
