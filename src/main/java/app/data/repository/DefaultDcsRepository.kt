/*
 * Loads the eligible-bag responses from the flow provider once and serves them from memory after
 * that, and resolves a bag's barcode from its own label data or from the optional BCBP provider.
 * Both calls run on the IO dispatcher.
 */
package app.data.repository

import app.boarding.Bag
import app.boarding.EligibleResponse
import data.DcsRepository
import ebt.framework.BcbpProvider
import ebt.framework.FlowProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultDcsRepository(
    private val eligibleCallback: FlowProvider,
    private val dataSource: BcbpProvider?
) : DcsRepository {

    /**
     * Set on the first getEligibleBags call and never cleared, so every later call returns that
     * same list.
     */
    private var eligibleCache: List<EligibleResponse>? = null

    override suspend fun getEligibleBags(): List<EligibleResponse> = withContext(Dispatchers.IO) {
        eligibleCache = eligibleCache ?: eligibleCallback.getFlows()
        return@withContext eligibleCache!!
    }

    /**
     * Returns the bag's existing labelData when present; otherwise it returns the provider's
     * labelData, or "" if dataSource is null, the provider returns null, or its labelData is null.
     */
    override suspend fun checkIn(bag: Bag?): String = withContext(Dispatchers.IO) {

        val barcode =
            if (bag?.labelData != null) {
                bag.labelData!!
            } else {
                // Without a bag the provider is asked with no properties; the bag keeps whatever it returns
                val bcbp = if (bag != null) {
                    dataSource?.provide(bag.properties).also { bag.labelData = it?.labelData }
                } else {
                    dataSource?.provide(emptyList())
                } ?: return@withContext ""

                bcbp.labelData ?: return@withContext ""
            }

        return@withContext barcode
    }
}
