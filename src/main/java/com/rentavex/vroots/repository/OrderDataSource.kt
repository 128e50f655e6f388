/*
 * Declares the order operations: listing delivery days, reading the items of an order, reading a
 * user's order responses, placing an order and reading one order's status. Each returns a LiveData
 * of Resource.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.Order
import com.rentavex.vroots.vo.OrderItem

interface OrderDataSource {

    fun getOrders(): LiveData<Resource<List<DeliveryDay>>>


    fun getOrderItems(orderId: Int): LiveData<Resource<List<OrderItem>>>

    /**
     * The order history of the given user.
     */
    fun getOrderStatusHistory(userId: Int):LiveData<Resource< List<OrdersResponse>>>

    /**
     * notes is the only optional value when placing an order.
     */
    fun placeOrder(
        userId: Int,
        userAddressId: Int,
        notes: String?,
        ratePlanId: Int,
        deliveryDay: String,
        deliveryTime: String,
        orderItems: List<OrderItem>
    ): LiveData<Resource<Order>>

    fun getOrderStatus(orderNum: Int): LiveData<Resource<OrdersResponse>>
}
