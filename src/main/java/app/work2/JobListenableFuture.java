/*
 * Adapts a coroutine Job into a ListenableFuture backed by a SettableFuture. The value arrives
 * through setResult, while a completion handler on the job mirrors cancellation and failure into
 * the backing future. Every Future and listener method delegates to that backing future. A job
 * that finishes normally must already have had its result set. Cancelling this future cancels only
 * the backing future, not the job.
 */
package app.work2;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

public final class JobListenableFuture<R> implements ListenableFuture<R> {

    private final Job job;
    /**
     * Holds the outcome that all the Future methods report.
     */
    private final SettableFuture<R> underlying;

    // Kotlin default-argument constructor: bit 2 of the mask means "create a new underlying future".
    public JobListenableFuture(Job job, SettableFuture<R> underlying, int mask, DefaultConstructorMarker marker) {
        // With mask 2, a fresh SettableFuture replaces the one passed in; with mask 0, the one
        // passed in is used as is.
        this(job, (mask & 2) != 0 ? SettableFuture.<R>create() : underlying);
    }

    public JobListenableFuture(Job job, SettableFuture<R> underlying) {
        this.job = job;
        this.underlying = underlying;
        // The handler runs once the job completes; kotlinx runs it at once if the job has already
        // completed.
        job.invokeOnCompletion(
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        if (throwable == null) {
                            // If we auto-completed without throwable, just throw an exception
                            // it is an invalid state.
                            if (!underlying.isDone()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } else {
                            // Job cancellation cancels the backing future with interruption
                            // allowed, so get then throws CancellationException.
                            if (throwable instanceof CancellationException) {
                                underlying.cancel(true);
                            } else {
                                // Records the throwable's cause when there is one. For example, a
                                // wrapper around an IOException makes get throw an
                                // ExecutionException whose cause is that IOException.
                                underlying.setException(throwable.getCause() != null
                                        ? throwable.getCause()
                                        : throwable);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    public final void setResult(R result) {
        // Must come before the job completes normally, or the completion handler throws; set on a
        // future that has already finished has no effect.
        underlying.set(result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return underlying.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return underlying.isCancelled();
    }

    @Override
    public boolean isDone() {
        return underlying.isDone();
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        return underlying.get();
    }

    @Override
    public R get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return underlying.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        underlying.addListener(listener, executor);
    }
}
