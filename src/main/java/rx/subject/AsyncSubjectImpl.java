package rx.subject;

import disposables.Disposable;
import helper.Preconditions;
import observers.DeferredScalar;
import plugins.ErrorPlugins;
import reactive.StringListAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * AsyncSubject renders the latest value (followed by a completion event) or an error event to Observers and terminates.
 * Subscribers to an AsyncSubject will receive only the last value emitted by the Subject and only when the Subject terminates.
 * If a Subject emits multiple values before completing, only the last value will be emitted to its subscribers.
 * If a Subject emits multiple values before terminating with an error, no values will be emitted to its subscribers.
 * @param <T> the value type
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AsyncSubjectImpl<T> extends SubjectBase<T> {

    /**
     * Constructs an AsyncSubjectImpl.
     * @param <T> the value type
     * @return the new AsyncSubjectImpl instance
     */
    public static <T> AsyncSubjectImpl<T> create() {
        return new AsyncSubjectImpl<>();
    }

    /** The terminated indicator for the subscribers array. */
    final static AsyncInner[] TERMINATED = new AsyncInner[0];

    /** The empty indicator for the subscribers array. */
    final static AsyncInner[] EMPTY = new AsyncInner[0];

    // Copy-on-write subscriber array, always replaced whole by compareAndSet and never changed in
    // place. Once it holds TERMINATED, no subscriber can be added again.
    final AtomicReference<AsyncInner<T>[]> subscribers;

    Throwable error;

    // Latest onNext value, or null if none arrived. A null value at completion means completing
    // without a value.
    T value;

    AsyncSubjectImpl() {
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    protected void subscribeActual(StringListAdapter<? super T> downstream) {
        AsyncInner<T> inner = new AsyncInner<>(downstream, this);
        // onSubscribe runs before add, so the downstream may dispose here. That dispose finds
        // nothing to remove, which is why the isCancelled check after add removes it.
        downstream.onSubscribe(inner);
        if (add(inner)) {
            if (inner.isCancelled()) {
                remove(inner);
            }
        } else {
            // add fails only after termination. A non-null error means the subject ended with an
            // error, not a completion.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    inner.complete(v);
                } else {
                    inner.complete();
                }
            }
        }
    }

    // Retries until compareAndSet succeeds and returns false once terminated. For example, [a, b]
    // is replaced by a new array [a, b, inner].
    boolean add(AsyncInner<T> inner) {
        for (;;) {
            AsyncInner<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            AsyncInner<T>[] b = new AsyncInner[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void onNext(T value) {
        Preconditions.requireNonNull(value, "onNext called with a null value.");
        if (subscribers.get() == TERMINATED) {
            return;
        }

        this.value = value;
    }

    // Returns without change when the array is empty (this includes TERMINATED) or inner is
    // absent. For example, with n = 3 and j = 1, b gets a[0], then a[2] at index 1. Removing the
    // last one stores the shared EMPTY.
    void remove(AsyncInner<T> inner) {
        for (;;) {
            AsyncInner<T>[] a = subscribers.get();
            int n = a.length;

            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            AsyncInner<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new AsyncInner[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }

        T v = value;
        // getAndSet hands the live array to exactly one caller. A racing onComplete or onError
        // gets the empty TERMINATED array and notifies nobody.
        AsyncInner<T>[] array = subscribers.getAndSet(TERMINATED);

        if (v == null) {
            for (AsyncInner<T> inner : array) {
                inner.complete();
            }
        } else {
            for (AsyncInner<T> inner : array) {
                inner.complete(v);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        Preconditions.requireNonNull(ex, "onError called with a null Throwable.");
        if (subscribers.get() == TERMINATED) {
            // A second terminal error goes to ErrorPlugins instead of being dropped.
            ErrorPlugins.report(ex);
            return;
        }

        // An error discards any held value, so subscribers receive only the error.
        value = null;
        error = ex;

        for (AsyncInner<T> inner : subscribers.getAndSet(TERMINATED)) {
            inner.error(ex);
        }
    }

    static final class AsyncInner<T> extends DeferredScalar<T> {

        final AsyncSubjectImpl<T> parent;

        AsyncInner(StringListAdapter<? super T> downstream, AsyncSubjectImpl<T> parent) {
            super(downstream);
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // Removal runs only when markDisposed reports true.
            if (super.markDisposed()) {
                parent.remove(this);
            }
        }

        void complete() {
            if (!isCancelled()) {
                downstream.onComplete();
            }
        }

        void error(Throwable ex) {
            // An error reaching a cancelled subscriber is reported globally instead of being
            // delivered.
            if (isCancelled()) {
                ErrorPlugins.report(ex);
            } else {
                downstream.onError(ex);
            }
        }
    }
}
