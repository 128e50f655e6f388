/*
 * Loads one order's details and then its items, and fans each result out to a separate LiveData
 * for the screen. loadOrder sets orderIdTrigger, and productSource switches onto a new details
 * load through OrderDetailsLoaderSource. Each details result feeds the error, loading, response,
 * fee and price streams, and DetailsIdObserver turns it into an id on itemsOrderId. That id drives
 * ordersSource through ItemsLoaderSource, whose results feed the same error and loading streams
 * plus ordersEvent. Observers see only read-only LiveData, while the internal accessors hand the
 * mutable mediators to the helper objects built with this view model.
 */
package com.rentavex.vroots.ui.orders.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resource.Status
import app.resource.Event
import app.resource.Resource
import app.util.switchMap
import com.rentavex.vroots.repository.OrderDisclaimerProvider
import com.rentavex.vroots.repository.OrderRepository
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.Fee
import com.rentavex.vroots.vo.OrderItem

class OrderViewModel(
    private val orderRepository: OrderRepository,
    private val remoteConfig: OrderDisclaimerProvider,
    private val context: Context
) : ViewModel() {

    /**
     * Written with setValue in loadOrder, so loadOrder must be called on the main thread.
     */
    private val orderIdTrigger = MutableLiveData<Int>()

    fun loadOrder(orderId: Int) {
        orderIdTrigger.value = orderId
    }

    /**
     * The id of the order whose details arrived; the items are loaded for it.
     */
    private val itemsOrderId = MediatorLiveData<Int>()

    /**
     * Nothing but DetailsIdObserver feeds itemsOrderId, so the items load only after a details
     * result has reached it.
     */
    private val ordersSource = itemsOrderId.switchMap(ItemsLoaderSource(this))

    private val productSource = orderIdTrigger.switchMap(OrderDetailsLoaderSource(this))

    private val stringEvent = MediatorLiveData<Event<String>>()
    /**
     * Each public getter narrows a mediator to LiveData, so callers outside the view model can
     * observe it but not post to it.
     */
    fun getStringEvent(): LiveData<Event<String>> = stringEvent

    private val boolEvent = MediatorLiveData<Event<Boolean>>()
    fun getBoolEvent(): LiveData<Event<Boolean>> = boolEvent

    private val productEvent = MediatorLiveData<OrdersResponse>()
    fun getProductEvent(): LiveData<OrdersResponse> = productEvent

    private val ordersEvent = MediatorLiveData<List<OrderItem>>()
    fun getOrdersEvent(): LiveData<List<OrderItem>> = ordersEvent

    private val itemsEvent = MediatorLiveData<List<Fee>>()
    fun getItemsEvent(): LiveData<List<Fee>> = itemsEvent

    private val priceEvent = MediatorLiveData<Double>()
    fun getPriceEvent(): LiveData<Double> = priceEvent

    /**
     * These return the mediators themselves, so code in this module can set their values or add
     * sources without going through the loaders.
     */
    internal fun getStringEventOf(): MediatorLiveData<Event<String>> = stringEvent
    internal fun getBoolEventOf(): MediatorLiveData<Event<Boolean>> = boolEvent
    internal fun getProductEventOf(): MediatorLiveData<OrdersResponse> = productEvent
    internal fun getOrdersEventOf(): MediatorLiveData<List<OrderItem>> = ordersEvent
    internal fun getItemsOrderIdOf(): MediatorLiveData<Int> = itemsOrderId
    internal fun getPriceEventOf(): MediatorLiveData<Double> = priceEvent
    internal fun getOrderRepository(): OrderRepository = orderRepository

    /**
     * A val with no initializer here, so the init block below must assign it exactly once.
     */
    val title: LiveData<String>

    init {
        // chain up error messages
        stringEvent.addSource(ordersSource, ::onOrdersErrorState)
        // Both sources write to one stream, so the newest error from either load replaces the
        // previous message.
        stringEvent.addSource(productSource, ::onProductErrorState)

        // chain up loading state
        boolEvent.addSource(ordersSource, ::onOrdersLoadingState)
        // The flag reflects only the last update from either source. For example, details SUCCESS
        // sets false, then an items LOADING sets it back to true.
        boolEvent.addSource(productSource, ::onProductLoadingState)

        // chain up orders
        ordersEvent.addSource(ordersSource, ::onOrdersReceived)

        // chain up products
        productEvent.addSource(productSource, ::onProductReceived)

        // chain up items
        itemsEvent.addSource(productSource, ::onItemsReceived)

        // chain up the order id the items are loaded for
        itemsOrderId.addSource(productSource, DetailsIdObserver(this))

        // chain up price
        priceEvent.addSource(productSource, ::onPriceReceived)

        // our title never changes so load the values immediately
        title = MutableLiveData<String>().apply {
            // Read once when the view model is built, so a disclaimer that changes later does not
            // reach this title.
            value = remoteConfig.getDisclaimerWithFallback(context)
        }
    }

    private fun onOrdersErrorState(ordersState: Resource<List<OrderItem>>) {
        when (ordersState.status) {
            // A null message still produces an event, with the text "Error".
            Status.ERROR -> stringEvent.value = Event(ordersState.message ?: "Error")
            else -> {}
        }
    }

    private fun onOrdersLoadingState(ordersState: Resource<List<OrderItem>>) {
        when (ordersState.status) {
            // SUCCESS and ERROR both clear the flag, so a failed load still hides the progress
            // indicator.
            Status.LOADING -> boolEvent.value = Event(true)
            Status.SUCCESS -> boolEvent.value = Event(false)
            Status.ERROR -> boolEvent.value = Event(false)
        }
    }

    private fun onOrdersReceived(ordersState: Resource<List<OrderItem>>) {
        when (ordersState.status) {
            Status.SUCCESS -> {
                // Only SUCCESS updates the list, so a failed reload leaves the last loaded items
                // in place.
                ordersEvent.value = ordersState.data
            }
            else -> {}
        }
    }

    private fun onProductErrorState(orderState: Resource<OrdersResponse>) {
        when (orderState.status) {
            // Same fallback text as the items error, so an observer cannot tell which load failed
            // from the message alone.
            Status.ERROR -> stringEvent.value = Event(orderState.message ?: "Error")
            else -> {}
        }
    }

    private fun onProductLoadingState(ordersState: Resource<OrdersResponse>) {
        when (ordersState.status) {
            Status.LOADING -> boolEvent.value = Event(true)
            Status.SUCCESS -> boolEvent.value = Event(false)
            Status.ERROR -> boolEvent.value = Event(false)
        }
    }

    private fun onProductReceived(ordersState: Resource<OrdersResponse>) {
        when (ordersState.status) {
            // LOADING and ERROR leave productEvent unchanged, so the screen keeps showing the last
            // successful response.
            Status.SUCCESS -> productEvent.value = ordersState.data
            else -> {}
        }
    }

    /**
     * Emits null when the response has no order.
     */
    private fun onItemsReceived(ordersState: Resource<OrdersResponse>) {
        if (ordersState.status == Status.SUCCESS)
            // Only SUCCESS emits; LOADING and ERROR leave the previous fees in place.
            itemsEvent.value = ordersState.data?.order?.orderCartSettings
    }

    /**
     * The order's total: its subtotal plus its fees.
     */
    private fun onPriceReceived(ordersState: Resource<OrdersResponse>) {
        when (ordersState.status) {
            // Null when the data or its order is missing, because of the safe calls.
            Status.SUCCESS -> priceEvent.value = ordersState.data?.order?.total
            else -> {}
        }
    }
}
