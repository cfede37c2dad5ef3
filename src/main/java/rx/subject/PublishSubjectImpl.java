/*
 * Multicasts each value to the subscribers present at that moment, keeping no history, and
 * terminates them all on the first completion or error. Subscribers live in an immutable array
 * held by an AtomicReference; add and remove copy the array and swap it in with compareAndSet,
 * retrying on contention, and the TERMINATED sentinel marks the end state. Each subscriber is a
 * PublishInner whose boolean flag records disposal, so dispose removes it from the parent and
 * later values are dropped. Subscribers arriving after termination get the stored error or a
 * completion at once.
 */
package rx.subject;

import disposables.Disposable;
import helper.Preconditions;
import plugins.ErrorPlugins;
import reactive.StringListAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PublishSubjectImpl<T> extends SubjectBase<T> {

    // TERMINATED and EMPTY are distinct zero-length arrays compared by identity, so an empty live
    // list is never mistaken for termination.
    final static PublishInner[] TERMINATED = new PublishInner[0];
    final static PublishInner[] EMPTY = new PublishInner[0];


    public static <T> PublishSubjectImpl<T> create() {
        return new PublishSubjectImpl<>();
    }

    final AtomicReference<PublishInner<T>[]> subscribers;

    Throwable error;

    PublishSubjectImpl() {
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
        PublishInner<T> inner = new PublishInner<>(downstream, this);
        // The downstream gets its Disposable before being added, so it may dispose during
        // onSubscribe; the isDisposed check after add then removes it again.
        downstream.onSubscribe(inner);
        if (add(inner)) {
            if (inner.isDisposed()) {
                remove(inner);
            }
        } else {
            Throwable error = this.error;
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    boolean add(PublishInner<T> inner) {
        for (;;) {
            PublishInner<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;

            PublishInner<T>[] b = new PublishInner[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            // A failed compareAndSet means another thread replaced the array, so the loop rereads
            // and copies again.
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void onNext(T value) {
        Preconditions.requireNonNull(value, "onNext called with a null value.");
        // Reads one snapshot; after termination this is the empty TERMINATED array, so late values
        // reach nobody.
        PublishInner<T>[] array = subscribers.get();
        for (PublishInner<T> inner : array) {
            inner.emit(value);
        }

    }

    void remove(PublishInner<T> inner) {
        for (;;) {
            PublishInner<T>[] a = subscribers.get();
            // A live zero-length array is always EMPTY, because add yields at least one element
            // and removing the last subscriber yields EMPTY.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;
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
            PublishInner<T>[] b;
            // Example: removing index 1 from [x, y, z] copies x, then z, into a length-2 array;
            // removing a lone subscriber yields EMPTY.
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new PublishInner[n - 1];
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
        for (PublishInner<T> inner : subscribers.getAndSet(TERMINATED)) {
            inner.complete();
        }
    }
    
    @Override
    public void onError(Throwable ex) {
        Preconditions.requireNonNull(ex, "onError called with a null Throwable.");
        if (subscribers.get() == TERMINATED) {
            ErrorPlugins.report(ex);
            return;
        }
        
        // Stored before the swap so a subscriber that finds TERMINATED reads the error instead of
        // completing normally.
        error = ex;

        for (PublishInner<T> inner : subscribers.getAndSet(TERMINATED)) {
            inner.error(ex);
        }
        
    }


    static final class PublishInner<T> extends AtomicBoolean implements Disposable {

        final StringListAdapter<? super T> downstream;

        final PublishSubjectImpl<T> parent;

        PublishInner(StringListAdapter<? super T> downstream, PublishSubjectImpl<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public boolean isDisposed() {
            return get();
        }

        public void complete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        public void error(Throwable ex) {
            if (get()) {
                ErrorPlugins.report(ex);
            } else {
                downstream.onError(ex);
            }
        }
        
        @Override
        public void dispose() {
            // Only the first dispose call flips the flag and removes this subscriber from the
            // parent; repeats do nothing.
            if (compareAndSet(false, true)) {
               parent.remove(this);
            }
        }

        public void emit(T value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        
    }
}
