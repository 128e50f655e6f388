/*
 * Retrofit contract for catalogue, address, order, configuration and cart endpoints. Every call
 * returns LiveData of ApiResponse, so the Retrofit instance needs a LiveData call adapter. The
 * repository resources in this package each wrap one of these calls.
 */
package com.rentavex.vroots.api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.rentavex.vroots.request.DefaultAddressRequest
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.request.VersionRequest
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.Category
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.Config
import com.rentavex.vroots.vo.DeliveryArea
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.Fee
import com.rentavex.vroots.vo.Order
import com.rentavex.vroots.vo.OrderItem
import com.rentavex.vroots.vo.Product
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface VrootsService {

    @GET("products/getCategories")
    fun getCategories(): LiveData<ApiResponse<List<Category>>>

    /**
     * Retrofit leaves a null query parameter out of the URL, so a null cityId sends only
     * categoryId.
     */
    @GET("products/getProducts")
    fun getProducts(@Query("categoryId") categoryId: Int,
              @Query("cityId") cityId: Int?): LiveData<ApiResponse<List<Product>>>

    @POST("users/setDefaultUserAddress")
    fun setDefaultUserAddress(@Body request: DefaultAddressRequest): LiveData<ApiResponse<Address>>

    /**
     * The response carries a bare Int, not an object.
     */
    @POST("users/checkAppVersion")
    fun checkAppVersion(@Body versionRequest: VersionRequest): LiveData<ApiResponse<Int>>

    @HTTP(method = "DELETE", path = "users/deleteUserAddress", hasBody = true )
    fun deleteUserAddress(@Body address: Address) : LiveData<ApiResponse<Address>>

    @POST("orders/addOrder")
    fun addOrder(@Body order: Order): LiveData<ApiResponse<Order>>

    @GET("orders/getTimeSlotsV2")
    fun getTimeSlots(): LiveData<ApiResponse<List<DeliveryDay>>>

    @GET("orders/getMyOrderItems")
    fun getMyOrderItems(@Query("orderId") orderId: Int): LiveData<ApiResponse<List<OrderItem>>>

    @POST("users/addUserAddress")
    fun addUserAddress(@Body address: Address): LiveData<ApiResponse<Address>>

    @GET("data/getConfigurations")
    fun getConfigurations(): LiveData<ApiResponse<List<Config>>>

    @GET("data/getCities")
    fun getCities(@Query("provinceId") provinceId: Int): LiveData<ApiResponse<List<City>>>

    @GET("data/getRegions")
    fun getRegions(@Query("cityId") cityId: Int): LiveData<ApiResponse<List<DeliveryArea>>>

    @GET("orders/getUserOrders")
    fun getUserOrders(@Query("userId") userId: Int): LiveData<ApiResponse<List<OrdersResponse>>>

    @GET("users/getUserAddresses")
    fun getUserAddresses(@Query("userId") userId: Int): LiveData<ApiResponse<List<Address>>>

    @GET("orders/getOrderDetails")
    fun getOrderDetails(@Query("orderId") orderId: Int): LiveData<ApiResponse<OrdersResponse>>

    /**
     * Fees are looked up per user address rather than per user.
     */
    @GET("orders/getCartSettings")
    fun getCartSettings(@Query("userAddressId") userAddressId: Int): LiveData<ApiResponse<List<Fee>>>

}
