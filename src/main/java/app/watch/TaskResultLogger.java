/*
 * Blocks until a message-send task finishes and logs its result or failure. It runs on its own
 * thread, so the wait does not stall the sender.
 */
package app.watch;

import logging.Logger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TaskResultLogger extends Lambda implements Function0 {
    final Task<Integer> task;

    public final void logTaskResult() {
        // Tasks.await has no timeout here, so the thread waits while the task is pending; failures
        // and interrupts are only logged.
        try {
            Logger.log("Task result: " + Tasks.await(task));
        } catch (ExecutionException e) {
            Logger.log("Task failed: " + e);
        } catch (InterruptedException e) {
            Logger.log("Interrupt occurred: " + e);
        }
    }

    @Override
    public Object invoke() {
        logTaskResult();
        return Unit.INSTANCE;
    }

    TaskResultLogger(Task<Integer> task) {
        super(0);
        this.task = task;
    }
}
