package concurrency;

import java.util.concurrent.Executor;

/** Wraps a task so that running the wrapper hands the task to an executor. */
public final class ExecutorWrapper {
    private ExecutorWrapper() {
    }

    public static Runnable wrap(Executor executor, Runnable task) {
        return () -> executor.execute(task);
    }
}
