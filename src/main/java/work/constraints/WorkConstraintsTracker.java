/*
 * Aggregates seven constraint controllers (battery, storage and network states) and reports to an
 * optional callback which work specs can run. Controllers report back through the
 * OnConstraintUpdatedCallback methods. onAllConstraintsMet rechecks each ID against every
 * controller with isWorkConstrained before forwarding the subset. All public methods synchronize
 * on one lock, so controller callbacks, checks, replacement and reset never run at the same time.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import work.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import executor.TaskExecutor;

import logging.Logger;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

/**
 * Contains a list of {@link ConstraintController}s and determines if all work-specific constraints
 * are met for a work.
 */
public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    private static final String tag = Logger.createTag("WorkConstraintsTracker");

    private final ConstraintController[] constraintControllers;
    private final WorkConstraintsCallback callback;
    /**
     * Guards the controllers and the callback forwarding; Java monitors are reentrant, so methods
     * holding it can still call isWorkConstrained.
     */
    private final Object lock;

    public WorkConstraintsTracker(
            @NonNull Context context, TaskExecutor workTaskExecutor,
            @Nullable WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;

        // Create all the controllers.
        this.constraintControllers = new ConstraintController[] {
                new BatteryChargingController(appContext, workTaskExecutor),
                new BatteryNotLowController(appContext, workTaskExecutor),
                new StorageNotLowController(appContext, workTaskExecutor),
                new NetworkUnmeteredController(appContext, workTaskExecutor),
                new NetworkNotRoamingController(appContext, workTaskExecutor),
                new NetworkConnectedController(appContext, workTaskExecutor),
                new NetworkMeteredController(appContext, workTaskExecutor)
        };
        this.lock = new Object();
    }

    @Override
    public void onAllConstraintsMet(@NonNull List<String> workSpecIds) {
        // A controller may report an ID as met while another controller still blocks it. The loop
        // forwards only IDs that pass every controller.
        synchronized (lock) {
            List<String> satisfied = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // Returns true when no controller constrains the ID, so true means the work is
                // free to run.
                if (isWorkConstrained(workSpecId)) {
                    Logger.get().log(
                            tag,
                            String.format("Constraints met for %s", workSpecId));
                    satisfied.add(workSpecId);
                }
            }
            // Called even when the filtered list is empty; a null callback silently drops the
            // result.
            if (callback != null) {
                callback.onAllConstraintsMet(satisfied);
            }
        }
    }

    @Override
    public void onAllConstraintsNotMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId The {@link WorkSpec} identifier to check
     * @return {@code true} if no controller constrains the given {@link WorkSpec}
     */
    public boolean isWorkConstrained(@NonNull String workSpecId) {
        synchronized (lock) {
            // Stops at the first controller that constrains the ID, so only that controller is
            // logged even if others also block it.
            for (ConstraintController controller : constraintControllers) {
                if (controller.isConstrained(workSpecId)) {
                    Logger.get().log(
                            tag,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the {@link WorkSpec}s tracked by every controller.
     *
     * @param workSpecs The new {@link WorkSpec}s to track
     */
    public void replaceWorkSpecs(@NonNull Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                // Delegates are cleared before any controller gets the new specs and restored only
                // after all have them, so no controller reports through this tracker partway
                // through the swap.
                controller.setDelegate(null);
            }
            for (ConstraintController controller : constraintControllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (ConstraintController controller : constraintControllers) {
                controller.setDelegate(this);
            }
        }
    }

    /**
     * Resets all controllers.
     */
    public void reset() {
        // Each controller is reset while the lock is held, so no constraint callback is forwarded
        // until every controller has been reset.
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                controller.reset();
            }
        }
    }
}
