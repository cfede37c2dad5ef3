/*
 * Adapts the API client's callback into one optional lambda taking an OrderResponse and a success
 * flag; the lambda never receives null and is skipped entirely when absent.
 */
package app.booking

import logging.Logger
import app.model3.OrderResponse
import com.dalrotia.dxapi.invoker.ResponseCallback
import com.dalrotia.dxapi.invoker.ApiException

class SearchCallback internal constructor(private val callback: ((OrderResponse, Boolean) -> Unit)?) : ResponseCallback<OrderResponse?> {
    override fun onSuccess(response: OrderResponse?, statusCode: Int, headers: Map<String, String?>?) {
        if (response != null) {
            // The lambda runs before logging, so an exception thrown inside it skips the log line.
            callback?.invoke(response, true)
            Logger.log("Data is ${response.data}")
        } else {
            callback?.invoke(OrderResponse(), false)
        }
    }

    override fun onFailure(error: ApiException?, statusCode: Int, headers: Map<String, String?>?) {
        // Failures get a newly built OrderResponse with false, the same as a null success
        // response.
        callback?.invoke(OrderResponse(), false)
        Logger.log(error?.toString())
    }
}
