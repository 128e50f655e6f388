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
     * The id of the order whose details arrived; the items are loaded for it.
     */
    private val itemsOrderId = MediatorLiveData<Int>()

    /**
     * switchMap drops the previous repository LiveData, so calling loadOrder again stops results
     * for the old id from arriving.
     */
    private val ordersSource = itemsOrderId.switchMap(ItemsLoaderSource(this))

    private val productSource = orderIdTrigger.switchMap(OrderDetailsLoaderSource(this))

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

    internal fun getStringEventOf(): MediatorLiveData<Event<String>> = stringEvent
    internal fun getBoolEventOf(): MediatorLiveData<Event<Boolean>> = boolEvent
    internal fun getProductEventOf(): MediatorLiveData<OrdersResponse> = productEvent
    internal fun getOrdersEventOf(): MediatorLiveData<List<OrderItem>> = ordersEvent
    internal fun getItemsEventOf(): MediatorLiveData<Int> = itemsOrderId
    internal fun getPriceEventOf(): MediatorLiveData<Double> = priceEvent
    internal fun getOrderRepository(): OrderRepository = orderRepository

    val title: LiveData<String>

    init {
        // chain up error messages
        stringEvent.addSource(ordersSource, ItemsErrorObserver(this))
        // Both sources write to the same error stream, so the last failure posted wins; each is
        // wrapped in Event so it is consumed once.
        stringEvent.addSource(productSource, DetailsErrorObserver(this))

        // chain up loading state
        boolEvent.addSource(ordersSource, ItemsLoadingObserver(this))
        // Either source finishing sends false even while the other is still loading, so the
        // indicator can hide early.
        boolEvent.addSource(productSource, DetailsLoadingObserver(this))

        // chain up orders
        ordersEvent.addSource(ordersSource, ItemsSuccessObserver(this))

        // chain up products
        productEvent.addSource(productSource, DetailsSuccessObserver(this))

        // chain up items
        itemsEvent.addSource(productSource, ::onItemsReceived)

        // chain up the order id the items are loaded for
        itemsOrderId.addSource(productSource, DetailsIdObserver(this))

        // chain up price
        priceEvent.addSource(productSource, OrderTotalObserver(this))

        // our title never changes so load the values immediately
        title = MutableLiveData<String>().apply {
            // Read once at construction; later changes to the disclaimer are not picked up for
            // this ViewModel's lifetime.
            value = remoteConfig.getDisclaimerWithFallback(context)
        }
    }

    /**
     * Emits null when the response has no order.
     */
    private fun onItemsReceived(ordersState: Resource<OrdersResponse>) {
        if (ordersState.status == Status.SUCCESS)
            itemsEvent.value = ordersState.data?.order?.orderCartSettings
    }
}
