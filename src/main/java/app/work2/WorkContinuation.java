package app.work2;

/**
 * A chain of work that can be enqueued.
 */
public abstract class WorkContinuation {

    /**
     * Enqueues the WorkContinuation for execution.
     *
     * @return A {@link Operation} representing the enqueue
     */
    public abstract Operation enqueue();
}
