package app.work2;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Asks for the work item with the given id to run with the given foreground info; the returned
 * future settles when that is done.
 */
public interface ForegroundUpdater {

    /**
     * Updates the work with the {@link UUID id} to be the specified
     * {@link ForegroundInfo}
     */
    ListenableFuture<Void> updateForeground(
            Context context,
            UUID id,
            ForegroundInfo foregroundInfo);
}
