package app.work2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import app.workimpl.WorkManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Public entry point for scheduling work. The single-item overloads wrap their argument in a
 * one-element list and defer to the abstract list forms.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager {

    /**
     * Protected, so only subclasses can construct it; callers go through getInstance.
     */
    protected WorkManager() {
    }

    /**
     * Gets the singleton instance of {@code WorkManager}.
     */
    @Deprecated
    public static WorkManager getInstance() {
        // A null here means no instance exists yet. This throws instead of returning null.
        final WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance();
        if (workManagerImpl == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most "
                + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                + "ContentProvider.");
        }
        return workManagerImpl;
    }

    /**
     * Gets the singleton instance of {@link WorkManager}.
     */
    public static WorkManager getInstance(Context context) {
        // Delegates straight to WorkManagerImpl without the null check done by the deprecated
        // variant.
        return WorkManagerImpl.getInstance(context);
    }

    /**
     * Initializes WorkManager using the provided {@link Configuration}.
     *
     * @param context       the {@link Context}
     * @param configuration the {@link Configuration} used to initialize
     *                      {@link WorkManager}
     */
    public static void initialize(
            Context context,
            Configuration configuration) {
        // Delegates to WorkManagerImpl. Until an instance exists, the no-argument getInstance
        // throws.
        WorkManagerImpl.initialize(context, configuration);
    }

    /**
     * Enqueues one item for background processing.
     *
     * @param request A {@link WorkRequest}
     * @return An {@link Operation} for this individual enqueue operation
     */
    public final Operation enqueue(WorkRequest request) {
        // Collections.singletonList is immutable, so enqueue implementations must not add to or
        // remove from the list they receive.
        return enqueue(Collections.singletonList(request));
    }

    /**
     * Enqueues one or more items for background processing.
     *
     * @param requests One or more {@link WorkRequest} instances
     * @return An {@link Operation} for this individual enqueue operation
     */
    public abstract Operation enqueue(
            List<? extends WorkRequest> requests);

    /**
     * Creates a unique sequence of work that begins with a single {@link OneTimeWorkRequest}.
     *
     * @param uniqueWorkName   A unique name for this sequence of work
     * @param existingWorkPolicy An {@link ExistingWorkPolicy} for how to resolve conflicts with
     *                           existing work chains with the same name
     * @param work       The {@link OneTimeWorkRequest} to enqueue
     * @return The resulting {@link WorkContinuation}
     */
    public final WorkContinuation beginUniqueWork(
            String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy,
            OneTimeWorkRequest work) {
        // The one-element list is immutable; implementations must only read it.
        return beginUniqueWork(
                uniqueWorkName,
                existingWorkPolicy,
                Collections.singletonList(work));
    }

    /**
     * Creates or appends to a unique sequence of work with a single {@link OneTimeWorkRequest}.
     *
     * @param uniqueWorkName   A unique name for this sequence of work
     * @param existingWorkPolicy An {@link ExistingWorkPolicy} for how to resolve conflicts with
     *                           existing work chains with the same name
     * @param work       The {@link OneTimeWorkRequest} to enqueue
     * @return The {@link Operation} for this sequence of work
     */
    public Operation enqueueUniqueWork(
            String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy,
            OneTimeWorkRequest work) {
        // The one-element list is immutable, so the list overload must not modify it.
        return enqueueUniqueWork(
                uniqueWorkName,
                existingWorkPolicy,
                Collections.singletonList(work));
    }

    /**
     * Creates or appends to a unique sequence of work.
     *
     * @param uniqueWorkName   A unique name for this sequence of work
     * @param existingWorkPolicy An {@link ExistingWorkPolicy} for how to resolve conflicts with
     *                           existing work chains with the same name
     * @param work       A list of {@link OneTimeWorkRequest}s to enqueue
     * @return The {@link Operation} for this sequence of work
     */
    public abstract Operation enqueueUniqueWork(
            String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy,
            List<OneTimeWorkRequest> work);

    /**
     * Creates a unique sequence of work that begins with a list of {@link OneTimeWorkRequest}s.
     *
     * @param uniqueWorkName   A unique name for this sequence of work
     * @param existingWorkPolicy An {@link ExistingWorkPolicy} for how to resolve conflicts with
     *                           existing work chains with the same name
     * @param work       A list of {@link OneTimeWorkRequest}s to enqueue
     * @return The resulting {@link WorkContinuation}
     */
    public abstract WorkContinuation beginUniqueWork(
            String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy,
            List<OneTimeWorkRequest> work);

    /**
     * Returns a {@link LiveData} {@link WorkInfo} for a given work id.
     *
     * @param id The id of a {@link WorkRequest}
     * @return A {@link LiveData} of the {@link WorkInfo} matching {@code id}
     */
    public abstract LiveData<WorkInfo> getWorkInfoByIdLiveData(
            UUID id);
}
