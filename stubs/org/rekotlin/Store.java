// Stand-in for the ReKotlin store library (org.rekotlin), which the registry does not serve.
package org.rekotlin;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the state; dispatch runs the reducer and hands the new state to each subscriber through
 * its subscription chain. Like ReKotlin, it dispatches an init action when created.
 */
public class Store<S> {
    /** The action dispatched when the store is created. */
    public static final class Init implements Action {
    }

    private static final class Box<S> {
        final Subscription<S> original;
        final Object subscriber;

        Box(Subscription<S> original, Object subscriber) {
            this.original = original;
            this.subscriber = subscriber;
        }
    }

    private final Function2<? super Action, ? super S, ? extends S> reducer;
    private final boolean automaticallySkipRepeats;
    private final List<Box<S>> subscriptions = new ArrayList<>();
    private S state;

    public Store(Function2<? super Action, ? super S, ? extends S> reducer, S state, List<?> middleware,
                 boolean automaticallySkipRepeats) {
        this.reducer = reducer;
        this.automaticallySkipRepeats = automaticallySkipRepeats;
        this.state = state;
        dispatch(new Init());
    }

    public Store(Function2<? super Action, ? super S, ? extends S> reducer, S state) {
        this(reducer, state, null, true);
    }

    /** Kotlin's default-arguments constructor: bit 2 of mask defaults middleware, bit 3 skipRepeats. */
    public Store(Function2<? super Action, ? super S, ? extends S> reducer, S state, List<?> middleware,
                 boolean automaticallySkipRepeats, int mask, DefaultConstructorMarker marker) {
        this(reducer, state, middleware, (mask & 8) != 0 || automaticallySkipRepeats);
    }

    public S getState() {
        return state;
    }

    public Function1<Action, Unit> getDispatchFunction() {
        return action -> {
            dispatch(action);
            return Unit.INSTANCE;
        };
    }

    /** Every subscriber gets this action's state, also after one of them dispatched in turn (as ReKotlin's store does). */
    public synchronized void dispatch(Action action) {
        S old = state;
        S next = reducer.invoke(action, old);
        state = next;
        for (Box<S> box : new ArrayList<>(subscriptions)) {
            box.original.newValues(old, next);
        }
    }

    public void subscribe(StoreSubscriber<S> subscriber) {
        subscribe(subscriber, s -> s);
    }

    public synchronized <T> void subscribe(StoreSubscriber<T> subscriber,
                                           Function1<? super Subscription<S>, ? extends Subscription<T>> transform) {
        unsubscribe(subscriber);
        Subscription<S> original = new Subscription<>();
        Subscription<T> last = transform.invoke(original);
        if (automaticallySkipRepeats) {
            last = last.skipRepeats();
        }
        last.setObserver((o, n) -> {
            subscriber.newState(n);
            return null;
        });
        subscriptions.add(new Box<>(original, subscriber));
        if (state != null) {
            original.newValues(null, state);
        }
    }

    public synchronized void unsubscribe(Object subscriber) {
        subscriptions.removeIf(b -> b.subscriber == subscriber);
    }
}
