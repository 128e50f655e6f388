/*
 * Maps an orders resource to an Event that wraps true while the resource status is LOADING and
 * false for every other status.
 */
package com.rentavex.vroots.ui.orders

import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.request.OrdersResponse

internal object LoadingStateMapper : (Resource<List<OrdersResponse>>) -> Event<Boolean> {
  override fun invoke(resource: Resource<List<OrdersResponse>>): Event<Boolean> {
    return Event(resource.status == Status.LOADING)
  }
}
