package app.config;

import org.json.JSONObject;

import app.config.model.ConfigData;
import app.ui.util.JsonUtils;

/**
 * Reads the loyalty enrolment configuration reply: the pick lists (country, gender, nationality,
 * countryCode, titles, suffixes; each a list of {name, code}) and the password rules
 * (passwordRules: minLength, maxLength, regex) that the password screens check against.
 */
public final class ConfigParser {
    public static final ConfigParser INSTANCE = new ConfigParser();

    private ConfigParser() {
    }

    public final ConfigData parseConfig(JSONObject reply) {
        return JsonUtils.getGson().fromJson(reply.toString(), ConfigData.class);
    }

    public final JSONObject parsePasswordRules(JSONObject reply) {
        JSONObject rules = reply.optJSONObject("passwordRules");
        return rules != null ? rules : new JSONObject();
    }
}
