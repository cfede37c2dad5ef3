package app.mapper;

/** Gives the header value that requests carry for a bot-protection answer. */
public final class TokenEncoder {
    private TokenEncoder() {
    }

    public static String encodeToken(Event event) {
        return event.getToken();
    }
}
