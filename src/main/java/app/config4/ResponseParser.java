/*
 * Turns a JSON response into a triple of (last path, language code, flag). The flag comes from the
 * "encryption" boolean, which is false if absent. The two strings come from the "result" text,
 * which has the form "a=...&b=...".
 */
package app.config4;

import kotlin.Triple;

import app.ui.util.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ResponseParser {

    public static final ResponseParser instance = new ResponseParser();

    private ResponseParser() {
    }

    public final Triple<String, String, Boolean> parse(String data) throws JSONException {
        Intrinsics.checkNotNullParameter(data, "data");
        JSONObject jsonObj = JsonUtils.toJsonObject(data, null, 1, null);
        String resultData = jsonObj.optString("result");
        boolean myOfflineMode = jsonObj.optBoolean("encryption");
        Intrinsics.checkNotNullExpressionValue(resultData, "result");
        // At least two "&"-separated parts are needed. A missing result gives "", which splits to
        // one part, and then get(1) throws IndexOutOfBoundsException. Each part keeps the text
        // after its first "=", or the whole part if it has none: "p=/home&l=fr" gives "/home" and
        // "fr".
        List split = StringsKt.split(resultData, new String[]{"&"}, false, 0);
        String myAppLastPath = StringsKt.substringAfter((String) split.get(0), "=", (String) split.get(0));
        String myAppLanguageCode = StringsKt.substringAfter((String) split.get(1), "=", (String) split.get(1));
        return new Triple<>(myAppLastPath, myAppLanguageCode, Boolean.valueOf(myOfflineMode));
    }
}
