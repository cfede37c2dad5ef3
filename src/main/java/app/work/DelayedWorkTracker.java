/*
 * Keeps at most one pending runnable per work id. schedule cancels any earlier runnable for the
 * same id and asks AlarmScheduler to run a new one after the delay until the spec's next run time,
 * when it hands the spec to Processor. cancel removes and cancels the pending runnable for an id,
 * if there is one.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

import runtime.AlarmScheduler;
import runtime.Logger;

/**
 * Tracks work that should run later and hands it to the processor once its delay has elapsed.
 */
public class DelayedWorkTracker {

    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    final Processor processor;
    private final Map<String, Runnable> scheduledRunnables;
    private final AlarmScheduler scheduler;

    public DelayedWorkTracker(Processor processor, AlarmScheduler scheduler) {
        this.processor = processor;
        this.scheduler = scheduler;
        scheduledRunnables = new HashMap<>();
    }

    public void schedule(final WorkSpec workSpec) {
        // Cancelling the earlier runnable first means scheduling the same id twice leaves only the
        // latest one pending.
        Runnable runnable = scheduledRunnables.remove(workSpec.id);
        if (runnable != null) {
            scheduler.cancel(runnable);
        }

        Runnable scheduledRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG, String.format("Scheduling work %s", workSpec.id));
                processor.schedule(workSpec);
            }
        };

        scheduledRunnables.put(workSpec.id, scheduledRunnable);
        long now = System.currentTimeMillis();
        // The delay is measured from the current wall-clock time. For example, if the next run
        // time is now+5000, the delay is 5000 ms.
        long delay = workSpec.calculateNextRunTime() - now;
        scheduler.scheduleWithDelay(delay, scheduledRunnable);
    }

    public void cancel(String workId) {
        Runnable runnable = scheduledRunnables.remove(workId);
          if (runnable != null) {
              scheduler.cancel(runnable);
          }
    }
}
