/*
 * Builds the order repository for checkout from the service and the network helper.
 */
package com.rentavex.vroots.ui.checkout

import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.repository.OrderDataSource
import com.rentavex.vroots.repository.OrderDataSourceImpl

import app.util.NetworkUtils

class CheckoutModule {
   fun createRepository(vrootsService: VrootsService, networkUtils: NetworkUtils): OrderDataSource {
      // The argument order is swapped relative to this method's parameters.
      return OrderDataSourceImpl(networkUtils, vrootsService)
   }
}
