package app.mapper;

/** One answer of the bot-protection service: the token that requests carry. */
public final class Event {
    private final String token;

    public Event(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
