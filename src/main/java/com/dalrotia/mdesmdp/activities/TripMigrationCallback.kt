package com.dalrotia.mdesmdp.activities

// Returns null when there is no migrated data to hand over.
internal class TripMigrationCallback(
    val data: HashMap<String,String>?,
    val activity: LaunchActivity
): () -> Unit? {
    /**
     * Returns null without migrating when no table data was handed over.
     */
    override fun invoke(): Unit? {
        data?:return null
        LaunchActivity.migrateTripListFor(activity, data)
        return Unit
    }
}
