/*
 * Caches one Window2 value fetched from a supplier and fans it out to listeners, keeping all
 * shared state in a single AtomicReference that holds either the latest window or the list of
 * listeners waiting for one. A listener registered through addListener, accept, get or getLatest
 * gets the cached window at once when it still passes exceeds against the clock; otherwise it
 * joins the waiting list with a compare-and-set. Only the listener that turns an empty list or a
 * stale window into a waiting list runs the dispatcher. The dispatcher's NotifyTask fetches a new
 * window, swaps it in and delivers it to every listener that was waiting.
 */
package app.reactive;

import app.rx.model.Either;
import app.rx.model.Window2;

import concurrency.ExecutorWrapper;

import functional.Consumer;
import functional.Optional;
import functional.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSource<T> implements Consumer, Supplier {
    // Scrambled counters; their parity chooses between the normal path and a deliberate crash.
    private static int counterB;
    private static int counterA = 1;
    /**
     * Read on each check and passed to Window2.exceeds, so the freshness test uses this time
     * source rather than the system clock.
     */
    private final Supplier<Long> clock;
    /**
     * Wraps the NotifyTask with the given executor; addListener and flush run it to start a fetch.
     */
    private final Runnable dispatcher;
    // Holds either the latest window (first) or the listeners waiting for one (second).
    private final AtomicReference<Either<Window2<T>, List<Consumer<Window2<T>>>>> listeners;

    /**
     * The state starts as an empty waiting list, so the first addListener sees an empty list and
     * triggers the first fetch.
     */
    public BroadcastSource(Supplier<Window2<T>> source, Executor executor, Supplier<Long> clock) {
        Either<Window2<T>, List<Consumer<Window2<T>>>> ofSecond = Either.ofSecond(Collections.emptyList());
        this.listeners = new AtomicReference<>(ofSecond);
        this.clock = clock;
        this.dispatcher = ExecutorWrapper.wrap(executor, new NotifyTask(source, (byte) 0));
    }

    /**
     * Gives NotifyTask access to the owner's state reference, which it reads and swaps.
     */
    static AtomicReference listenersOf(BroadcastSource source) {
        int state = counterB;
        int mixed = (state & 0x77) + (state | 0x77);
        int next = mixed % 128;
        counterA = next;
        AtomicReference listeners = source.listeners;
        int low = next & 0x77;
        int high = next ^ 0x77 | low;
        int sum = (low ^ high) + ((high & low) << 1);
        counterB = sum % 128;
        return listeners;
    }

    /**
     * Gives NotifyTask the owner's clock for the same freshness check that addListener uses.
     */
    static Supplier clockOf(BroadcastSource source) {
        int state = counterB;
        int mixed = (state & 0x3e) + (state | 0x3e);
        int next = ~mixed + ((mixed & ~0) << 1);
        counterA = next % 128;
        boolean odd = next % 2 != 0;
        Supplier clock = source.clock;
        if (odd) {
            return clock;
        }
        throw null;
    }

    /**
     * Does one refresh cycle, either skipping the fetch or fetching, publishing and notifying.
     */
    final class NotifyTask implements Runnable {
        private static int counterB;
        private static int counterA = 1;
        private BroadcastSource owner = BroadcastSource.this;
        private final Supplier<Window2<T>> source;

        // Marker-parameter overload used by the enclosing class.
        NotifyTask(Supplier source, byte marker) {
            this(source);
        }

        /**
         * The supplier is called on each cycle that finds no window or a stale one.
         */
        private NotifyTask(Supplier<Window2<T>> source) {
            this.source = source;
        }

        @Override
        public final void run() {
            int step = NotifyTask.counterA + 104 - 1;
            NotifyTask.counterB = step % 128;
            update:
            {
                check:
                {
                    Optional current;
                    if (step % 2 != 0) {
                        current = ((Either) BroadcastSource.listenersOf(this.owner).get()).getFirst();
                        boolean empty = current.isEmpty();
                        int trap = 78 / 0;
                        if (empty) {
                            break check;
                        }
                    } else {
                        current = ((Either) BroadcastSource.listenersOf(this.owner).get()).getFirst();
                        if (current.isEmpty()) {
                            break check;
                        }
                    }
                    // A value that is still fresh needs no new fetch.
                    if (((Window2) current.get()).exceeds(((Long) BroadcastSource.clockOf(this.owner).get()).longValue())) {
                        break update;
                    }
                }
                // Reached when the state holds waiters instead of a window, or when the cached
                // window no longer passes exceeds.
                Window2<T> curr = this.source.get();
                Either ofFirst = Either.ofFirst(curr);
                // getAndSet publishes the new window and returns the old state in one atomic step,
                // so listeners added after it see the window directly, while the ones captured
                // here are notified below.
                Optional prev = ((Either) BroadcastSource.listenersOf(this.owner).getAndSet(ofFirst)).getSecond();
                if (prev.isPresent()) {
                    int state = NotifyTask.counterB;
                    int mixed = ((state | 0x12) << 1) - (state ^ 0x12) - 1;
                    NotifyTask.counterA = mixed % 128;
                    // The captured list is never changed after publication, because addListener
                    // always copies it, so iterating it here cannot see a concurrent add.
                    Iterator it = ((List) prev.get()).iterator();
                    int before = NotifyTask.counterB;
                    int low = before & 0x45;
                    int high = -(-(before | 0x45));
                    int sum = (low ^ high) + ((high & low) << 1);
                    NotifyTask.counterA = sum % 128;
                    while (it.hasNext()) {
                        int round = NotifyTask.counterA;
                        int doubled = (round | 0x61) << 1;
                        int negated = -(round ^ 0x61);
                        int result = (doubled & negated) + (negated | doubled);
                        NotifyTask.counterB = result % 128;
                        if (result % 2 != 0) {
                            ((Consumer) it.next()).accept(curr);
                            int trap = 67 / 0;
                            continue;
                        }
                        ((Consumer) it.next()).accept(curr);
                    }
                }
            }
            int state = NotifyTask.counterB;
            int mixed = (state & ~0x21 | ~state & 0x21) - ~-(-((state & 0x21) << 1)) - 1;
            NotifyTask.counterA = mixed % 128;
            if (mixed % 2 != 0) {
                return;
            }
            throw null;
        }
    }

    @Override
    public final void accept(Object listener) {
        int state = counterB;
        int mixed = (state ^ 0x17) - ~((state & 0x17) << 1) - 1;
        counterA = mixed % 128;
        int marker = mixed % 2 == 0 ? 36 : 74;
        addListener((Consumer) listener);
        if (marker != 74) {
            int trap = 50 / 0;
        }
    }

    @Override
    public final Object get() {
        BlockingValue<Window2<T>> curr = new BlockingValue<>();
        addListener(curr);
        Window2<T> latest = curr.get();
        int state = counterB;
        int mixed = (state & 0x12) + (state | 0x12) - 1;
        counterA = mixed % 128;
        if (mixed % 2 != 0) {
            return latest;
        }
        int trap = 86 / 0;
        return latest;
    }

    /**
     * Lock-free registration: each pass reads the state, builds a replacement and retries the
     * whole decision if another thread changed the state first.
     */
    public final void addListener(Consumer<Window2<T>> listener) {
        while (true) {
            Either<Window2<T>, List<Consumer<Window2<T>>>> current = this.listeners.get();
            boolean isEmpty = current.isEmpty();
            Either next;
            boolean expired;
            if (!isEmpty) {
                // The list is copied, with room for one more entry, and never mutated in place, so
                // the compareAndSet below still compares against the exact list that was read.
                List<Consumer<Window2<T>>> listeners = (List) current.getSecond().get();
                List newListeners = new ArrayList<>(listeners.size() + 2 - 1);
                newListeners.addAll(listeners);
                newListeners.add(listener);
                // If waiters already exist, a fetch is already pending and no new dispatch is made,
                // which keeps it to one fetch per cycle.
                next = Either.wrapSecond(newListeners);
                int state = counterA;
                int mixed = (state ^ 0x53) - ~-(-((state & 0x53) << 1)) - 1;
                counterB = mixed % 128;
                // Only the first waiter triggers a dispatch: with an empty old list, expired
                // becomes true; with one or more earlier waiters it stays false.
                expired = listeners.isEmpty();
            } else {
                int state = counterB;
                int mixed = (state & 0x7b) + (state | 0x7b);
                counterA = mixed % 128;
                // This branch reads the cached window from the first side of the state.
                Window2<T> curr = (Window2) current.getFirst().get();
                // A fresh value is handed over at once; otherwise the listener waits for the next fetch.
                if (curr.exceeds(this.clock.get().longValue())) {
                    int before = counterB;
                    int sum = (before & 0x68) + (before | 0x68);
                    int decremented = (sum & ~0) + (sum | 0xffffffff);
                    counterA = decremented % 128;
                    boolean odd = decremented % 2 != 0;
                    listener.accept(curr);
                    if (!odd) {
                        int trap = 38 / 0;
                    }
                    int after = counterB;
                    int low = after & 0x4b;
                    int rest = (after | 0x4b) & ~low;
                    int carry = -(-(low << 1));
                    int result = (rest & carry) + (rest | carry);
                    counterA = result % 128;
                    return;
                }
                // A stale window is replaced by a one-element waiting list, and expired is set so
                // this caller starts the fetch.
                next = Either.wrapSecond(Collections.singletonList(listener));
                int before = counterA;
                int sum = (before & 0x12) + (before | 0x12);
                int decremented = ((sum | 0xffffffff) << 1) - ~sum;
                counterB = decremented % 128;
                expired = true;
            }
            // A failed swap means another thread changed the state, so the loop starts over with
            // the new value.
            if (!this.listeners.compareAndSet(current, next)) {
                continue;
            }
            int state = counterA;
            int low = state & 0xb;
            int high = -(-(state ^ 0xb | low));
            int sum = (low ^ high) + ((high & low) << 1);
            counterB = sum % 128;
            if (sum % 2 == 0) {
                if (expired) {
                    this.dispatcher.run();
                    int afterRun = counterB;
                    counterA = ((afterRun ^ 0x15) + ((afterRun & 0x15) << 1)) % 128;
                }
                int last = counterA;
                int flipped = last & ~7 | ~last & 7;
                int shifted = (last & 7) << 1;
                int result = ((flipped | shifted) << 1) - (shifted ^ flipped);
                counterB = result % 128;
                return;
            }
            throw null;
        }
    }

    /**
     * Forces a refresh cycle; NotifyTask still skips the fetch when the cached window passes
     * exceeds. Returns this for chaining.
     */
    public final BroadcastSource<T> flush() {
        int state = counterA;
        int mixed = (state ^ 0x17) - ~((state & 0x17) << 1) - 1;
        counterB = mixed % 128;
        if (mixed % 2 == 0) {
            this.dispatcher.run();
        } else {
            this.dispatcher.run();
            int trap = 89 / 0;
        }
        return this;
    }

    /**
     * Same as get but typed: registers a BlockingValue and returns the window it receives.
     */
    public final Window2<T> getLatest() {
        BlockingValue<Window2<T>> curr = new BlockingValue<>();
        addListener(curr);
        Window2<T> latest = curr.get();
        int state = counterA;
        int low = state & 0xd;
        int rest = (state | 0xd) & ~low;
        int carry = -(-(low << 1));
        int mixed = (rest ^ carry) + ((rest & carry) << 1);
        counterB = mixed % 128;
        if (mixed % 2 == 0) {
            return latest;
        }
        int trap = 62 / 0;
        return latest;
    }
}
