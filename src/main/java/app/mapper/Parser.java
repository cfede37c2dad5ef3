package app.mapper;

import app.document.DocumentBinding;
import app.parser.AuthResponseParser;
import functional.Result;
import payload.ParsedValue;

/** Reads the token from the bot-protection service's answer ({"token": "..."}). */
public final class Parser {
    private Parser() {
    }

    public static Result<Event, ParsedValue> parse(String text) {
        return AuthResponseParser.parse(text).flatMap(binding -> {
            String token = ((DocumentBinding) binding).getValues().get("token");
            if (token == null) {
                return Result.err(new ParsedValue("no token in " + text, null));
            }
            return Result.success(new Event(token));
        });
    }
}
