/*
 * Turns an address-list resource into an Event holding true only while the status is LOADING, and
 * false for SUCCESS and ERROR.
 */
package com.rentavex.vroots.ui.myaddresses

import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal object LoadingStateMapper : (Resource<List<Address>>) -> Event<Boolean> {

  override fun invoke(data: Resource<List<Address>>) = toLoadingFlag(data)

  fun toLoadingFlag(data: Resource<List<Address>>): Event<Boolean> {
    return Event(data.status == Status.LOADING)
  }
}
