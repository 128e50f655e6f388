/*
 * Serves every order request by building a new resource object, passing it this instance and the
 * NetworkUtils, and returning its asLiveData. vrootsService is internal rather than private, so
 * other classes in the module can read it. placeOrder is the only method that reshapes its input:
 * it packs its arguments into an Order first.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import app.util.NetworkUtils
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.Order
import com.rentavex.vroots.vo.OrderItem

class OrderDataSourceImpl(
    private val networkUtils: NetworkUtils,
    internal val vrootsService: VrootsService
) : OrderDataSource {


    override fun getOrders(): LiveData<Resource<List<DeliveryDay>>> {

        return RatePlanResource(
            this,
            networkUtils
        ).asLiveData()
    }

    override fun getOrderItems(orderId: Int): LiveData<Resource<List<OrderItem>>> {

        return OrderItemsResource(this, orderId, networkUtils).asLiveData()
    }

    /**
     * The order history of the given user, as the service returns it.
     */
    override fun getOrderStatusHistory(userId: Int):LiveData<Resource< List<OrdersResponse>>> {


        return UserOrdersResource(this, userId, networkUtils).asLiveData()
    }

    override fun placeOrder(
        userId: Int,
        userAddressId: Int,
        notes: String?,
        ratePlanId: Int,
        deliveryDay: String,
        deliveryTime: String,
        orderItems: List<OrderItem>
    ): LiveData<Resource<Order>> {

        // The first, third and fifth positions of Order stay null, and the caller's values fill
        // the rest in order. A change to Order's constructor order would therefore go unnoticed
        // here.
        val order: Order =
            Order(null, userId, null, userAddressId, null, notes, ratePlanId,
                deliveryDay, deliveryTime, orderItems)
        return AddOrderResource(this, order, networkUtils).asLiveData()

    }

    override fun getOrderStatus(orderNum: Int): LiveData<Resource<OrdersResponse>> {

        return OrderDetailsResource(this, orderNum, networkUtils).asLiveData()

    }


}
