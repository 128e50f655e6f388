/*
 * Forwards order queries and order placement to the OrderDataSource it wraps, returning the
 * source's LiveData with no changes and no stored state.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.Order
import com.rentavex.vroots.vo.OrderItem

open class OrderRepository(private val orderDataSource: OrderDataSource) {

    /**
     * Returns delivery days, not orders, because that is how the data source types this call.
     */
    fun getOrders(): LiveData<Resource<List<DeliveryDay>>> {
        return orderDataSource.getOrders()
    }

    /**
     * The value named ratePlanId is passed on as the source's orderId parameter.
     */
    fun getOrderItems(ratePlanId: Int): LiveData<Resource<List<OrderItem>>> {
        return orderDataSource.getOrderItems(ratePlanId)
    }

    /**
     * The result keeps the data source's type.
     */
    fun getOrderStatusHistory(userId: Int,):LiveData<Resource<List<OrdersResponse>>>
    {
        return orderDataSource.getOrderStatusHistory(userId)
    }

    fun placeOrder(
        userId: Int,
        userAddressId: Int,
        notes: String?,
        ratePlanId: Int,
        deliveryDay: String,
        deliveryTime: String,
        orderItems: List<OrderItem>
    ): LiveData<Resource<Order>> {

        // All seven arguments are passed in the declared order. deliveryDay and deliveryTime are
        // both Strings, so swapping them would still compile.
        return orderDataSource.placeOrder(
            userId,
            userAddressId,
            notes,
            ratePlanId,
            deliveryDay,
            deliveryTime,
            orderItems
        )

    }

    fun getOrderStatus(orderNum: Int): LiveData<Resource<OrdersResponse>> {

        return orderDataSource.getOrderStatus(orderNum)
    }



}
