/*
 * Passes each Event's content to a Kotlin callback, but only for the first observer that reads
 * that content.
 */
package app.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<Event<? extends T>> {

    private final Function1<? super T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        super();
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {
        if (event != null) {
            // This read marks the event handled, so later observers of the same event get null. A
            // null content is never passed to the callback.
            T content = event.getContentIfNotHandled();
            if (content != null) {
                onEventUnhandledContent.invoke(content);
            }
        }
    }
}
