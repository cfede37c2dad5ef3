package app.event;

public class Event<T> {

    private final T content;

    /**
     * Set on first read and never cleared, so content is delivered once.
     */
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    // Hands out the content once; later calls get null.
    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

}
