// Stand-in for the ReKotlin store library (org.rekotlin), which the registry does not serve.
package org.rekotlin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** One link of a subscriber's chain: passes (old, new) state pairs on, mapped or filtered. */
public class Subscription<S> {
    private Function2<? super S, ? super S, ?> observer;

    void setObserver(Function2<? super S, ? super S, ?> observer) {
        this.observer = observer;
    }

    void newValues(S oldState, S newState) {
        if (observer != null) {
            observer.invoke(oldState, newState);
        }
    }

    /** Maps the state to a part of it. */
    public <T> Subscription<T> select(Function1<? super S, ? extends T> selector) {
        Subscription<T> next = new Subscription<>();
        observer = (o, n) -> {
            next.newValues(o == null ? null : selector.invoke(o), selector.invoke(n));
            return null;
        };
        return next;
    }

    /** Drops a new state that isRepeat finds the same as the previous one. */
    public Subscription<S> skipRepeats(Function2<? super S, ? super S, Boolean> isRepeat) {
        Subscription<S> next = new Subscription<>();
        observer = (o, n) -> {
            if (o == null || !isRepeat.invoke(o, n)) {
                next.newValues(o, n);
            }
            return null;
        };
        return next;
    }

    /** Drops a new state equal to the previous one. */
    public Subscription<S> skipRepeats() {
        return skipRepeats((o, n) -> o == null ? n == null : o.equals(n));
    }
}
