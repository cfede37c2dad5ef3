package app.parser;

import app.document.DocumentBinding;
import functional.Result;
import org.json.JSONException;
import payload.ParsedValue;
import payload.QueryOutput;

/** Reads the bot-protection service's answer text. */
public final class AuthResponseParser {
    private AuthResponseParser() {
    }

    public static Result<DocumentBinding, ParsedValue> parse(String text) {
        try {
            return Result.success(new DocumentBinding(new QueryOutput(text)));
        } catch (JSONException e) {
            return Result.err(new ParsedValue(text, e));
        }
    }
}
