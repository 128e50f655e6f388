/*
 * Builds the order data source by handing the network utilities and service to OrderDataSourceImpl
 * and returns it as an OrderDataSource.
 */
package com.rentavex.vroots.ui.orders

import app.util.NetworkUtils
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.repository.OrderDataSource
import com.rentavex.vroots.repository.OrderDataSourceImpl

class OrdersModule {

  fun createOrderRepository(
      vrootsService: VrootsService,
      networkUtils: NetworkUtils
  ): OrderDataSource {
    return OrderDataSourceImpl(networkUtils, vrootsService)
  }
}
