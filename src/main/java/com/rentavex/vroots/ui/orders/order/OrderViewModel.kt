package com.rentavex.vroots.ui.orders.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.core.resource.Error
import app.resource.Event
import app.common.core.resource.Loading
import app.resource.Resource
import app.common.core.resource.Success
import app.common.core.util.switchMap
import com.rentavex.vroots.repository.OrderDisclaimerProvider
import com.rentavex.vroots.repository.OrderRepository
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.Fee
import com.rentavex.vroots.vo.OrderItem

/**
 * Turns one order id into several LiveData streams; the two repository sources feed error, loading
 * and data outputs separately.
 */
class OrderViewModel(
    private val orderRepository: OrderRepository,
    private val remoteConfig: OrderDisclaimerProvider,
    private val context: Context
) : ViewModel() {

    private val orderIdTrigger = MutableLiveData<Int>()

    fun loadOrder(orderId: Int) {
        orderIdTrigger.value = orderId
    }

    /**
     * switchMap drops the previous repository LiveData, so calling loadOrder again stops results
     * for the old id from arriving.
     */
    private val ordersSource = orderIdTrigger.switchMap {
        orderRepository.getOrder(it)
    }

    private val productSource = orderIdTrigger.switchMap {
        orderRepository.getProduct(it)
    }

    private val stringEvent = MediatorLiveData<Event<String>>()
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

    val title: LiveData<String>

    init {
        // chain up error messages
        stringEvent.addSource(ordersSource, ::onOrdersErrorState)
        // Both sources write to the same error stream, so the last failure posted wins; each is
        // wrapped in Event so it is consumed once.
        stringEvent.addSource(productSource, ::onProductErrorState)

        // chain up loading state
        boolEvent.addSource(ordersSource, ::onOrdersLoadingState)
        // Either source finishing sends false even while the other is still loading, so the
        // indicator can hide early.
        boolEvent.addSource(productSource, ::onProductLoadingState)

        // chain up orders
        ordersEvent.addSource(ordersSource, ::onOrdersReceived)

        // chain up products
        productEvent.addSource(productSource, ::onProductReceived)

        // chain up items
        itemsEvent.addSource(productSource, ::onItemsReceived)

        // chain up price
        priceEvent.addSource(productSource, ::onPriceReceived)

        // our title never changes so load the values immediately
        title = MutableLiveData<String>().apply {
            // Read once at construction; later changes to the disclaimer are not picked up for
            // this ViewModel's lifetime.
            value = remoteConfig.getDisclaimerWithFallback(context)
        }
    }

    private fun onOrdersErrorState(ordersState: Resource<List<OrderItem>>) {
        when (ordersState) {
            is Error -> stringEvent.value = Event(ordersState.error.getTitle(context))
        }
    }

    private fun onOrdersLoadingState(ordersState: Resource<List<OrderItem>>) {
        when (ordersState) {
            is Loading -> boolEvent.value = Event(true)
            is Success -> boolEvent.value = Event(false)
            is Error -> boolEvent.value = Event(false)
        }
    }

    /**
     * Only Success updates the list, so a Loading or Error state leaves the last delivered orders
     * in place.
     */
    private fun onOrdersReceived(ordersState: Resource<List<OrderItem>>) {
        when (ordersState) {
            is Success -> {
                ordersEvent.value = ordersState.data
            }
        }
    }

    private fun onProductErrorState(orderState: Resource<OrdersResponse>) {
        when (orderState) {
            is Error -> stringEvent.value = Event(orderState.error.getTitle(context))
        }
    }

    private fun onProductLoadingState(ordersState: Resource<OrdersResponse>) {
        when (ordersState) {
            is Loading -> boolEvent.value = Event(true)
            is Success -> boolEvent.value = Event(false)
            is Error -> boolEvent.value = Event(false)
        }
    }

    private fun onProductReceived(ordersState: Resource<OrdersResponse>) {
        when (ordersState) {
            is Success<OrdersResponse> -> productEvent.value = ordersState.data
        }
    }

    /**
     * Emits null when the response has no product.
     */
    private fun onItemsReceived(ordersState: Resource<OrdersResponse>) {
        when (ordersState) {
            is Success<OrdersResponse> -> itemsEvent.value = ordersState.data.product?.fees
        }
    }

    private fun onPriceReceived(ordersState: Resource<OrdersResponse>) {
        // Only the first order item's unit price is used; an empty orderItems list makes get(0)
        // throw rather than return null.
        when (ordersState) {
            is Success<OrdersResponse> -> priceEvent.value = ordersState.data.product?.order?.orderItems?.get(0)?.originalPricePerUnit
        }
    }
}
