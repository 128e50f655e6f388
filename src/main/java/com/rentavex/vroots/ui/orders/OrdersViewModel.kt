/*
 * Exposes the orders, loading and error streams for the orders screen, all derived from one
 * source. Whenever the profile in DataSources changes, ordersState switches to the repository's
 * order stream for that user's id. The three public streams fan out from it by status, and callers
 * only get their read-only LiveData views.
 */
package com.rentavex.vroots.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import app.util.map
import com.rentavex.vroots.repository.OrderRepository
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.request.OrdersResponse

class OrdersViewModel(
    private val orderRepository: OrderRepository,
    private val objectMapper: DataSources
) : ViewModel() {

  private val ordersState: LiveData<Resource<List<OrdersResponse>>>

  val errorMessage: LiveData<Event<String>>
    get() = errorMessageSource

  val orders: LiveData<List<OrdersResponse>>
    get() = ordersSource

  val loading: LiveData<Event<Boolean>>
    get() = loadingState

  /**
   * These are declared above the init block, so they already exist when init adds sources to them.
   */
  private val errorMessageSource: MediatorLiveData<Event<String>> = MediatorLiveData()
  private val ordersSource: MediatorLiveData<List<OrdersResponse>> = MediatorLiveData()
  private val loadingState: LiveData<Event<Boolean>>

  init {
    // A null profile gives switchMap no source. The previous user's stream is then dropped, and
    // ordersState keeps its last value.
    ordersState = Transformations.switchMap(objectMapper.profileLiveData) { user ->
      if (user != null) {
        orderRepository.getOrderStatusHistory(user.id)
      } else null
    }
    loadingState = ordersState.map(LoadingStateMapper)

    // Only ERROR resources post a message, and a null message becomes "Error".
    errorMessageSource.addSource(ordersState) {
      if (it.status == Status.ERROR) {
        errorMessageSource.value = Event(it.message ?: "Error")
      }
    }

    // Only SUCCESS updates the list, so LOADING and ERROR leave the last good list in place.
    ordersSource.addSource(ordersState) {
      if (it.status == Status.SUCCESS) {
        ordersSource.value = it.data
      }
    }
  }

}
