/*
 * Holds checkout state: delivery days from the order repository flow through AddressListObserver
 * into deliveryDays, and choosing a day publishes its slots. setOrderItems must run before
 * selectTimeSlot, since submitting reads items, list and selectedId. OrderSubmitter turns each
 * time slot request into an order placement, and CheckoutStateObserver writes the results back
 * into loading, orderState and errorMessage.
 */
package com.rentavex.vroots.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resource.Event
import app.resource.Resource
import app.util.map
import com.segment.analytics.Analytics
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.repository.OrderRepository
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.DeliverySlot
import com.rentavex.vroots.vo.Order
import com.rentavex.vroots.vo.OrderItem

class CheckoutViewModel(internal val orderRepository: OrderRepository,
                        internal val objectMapper: DataSources,
                        internal val analytics: Analytics
): ViewModel() {

    private val deliveryDaysSource: LiveData<Resource<List<DeliveryDay>>> = orderRepository.getOrders()

    val deliveryDays: MediatorLiveData<List<DeliveryDay>> = MediatorLiveData()

    val timeSlots: MutableLiveData<List<DeliverySlot>> = MutableLiveData()

    val deliveryDaysEnabled: LiveData<Event<Boolean>> = deliveryDaysSource.map(LoadingStateMapper)

    private val itemsLive: MutableLiveData<List<CartItem>> = MutableLiveData()

    val errorMessage: MutableLiveData<String?> = MutableLiveData()

    private val displayItemsLive: LiveData<ArrayList<OrderItem>> = androidx.lifecycle.Transformations.map(itemsLive, OrderItemMapper)

    private val timeSlotRequest: MutableLiveData<OrderIT> = MutableLiveData()

    /**
     * switchMap runs OrderSubmitter only while orderState is observed, and a new request stops
     * forwarding results from the previous one.
     */
    private val orderResult: LiveData<Resource<Order>> = androidx.lifecycle.Transformations.switchMap(timeSlotRequest, OrderSubmitter(this))

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val orderState: MediatorLiveData<Order> = MediatorLiveData()

    internal lateinit var items: List<CartItem>

    internal lateinit var list: ArrayList<OrderItem>

    internal var selectedId: Long = 0

    init {
        deliveryDays.addSource(deliveryDaysSource, AddressListObserver(this))
        orderState.addSource(orderResult, CheckoutStateObserver(this))
    }

    /**
     * Converts each cart item into an order line and stores both lists plus the cart id that
     * OrderSubmitter uses; an empty list yields an empty order.
     */
    fun setOrderItems(items: List<CartItem>, selectedId: Long) {

        val orderItems = ArrayList<OrderItem>()

        for (item in items) {
            orderItems.add(item.toOrderItem())
        }

        this.items = items
        this.list = orderItems
        this.selectedId = selectedId

    }

    fun selectTimeSlot(timeSlotId: Int, day: String, time: String, orderDetails: String?) {

        // Each assignment triggers a new order submission through orderResult.
        timeSlotRequest.value = OrderIT(timeSlotId, day, time, orderDetails)

    }

    fun selectDeliveryDay(deliveryDay: DeliveryDay) {
        // Replaces the visible slots with those of the chosen day.
        timeSlots.value = deliveryDay.deliverySlots
    }

}
