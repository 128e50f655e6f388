/*
 * Holds the cart as a LiveData list and edits it in place for add, decrease, remove and clear.
 * Each change is tracked as an analytics event tagged with the current cart id. Items are matched
 * by product identity, so an equal but different Product object counts as a new item. The user
 * address drives two derived streams: an address change empties the cart, and fee data is loaded
 * per address and fed through a mediator into fees. Add, decrease and remove throw
 * NoAddressFoundException when no address is set, while clear does not check.
 */
package com.rentavex.vroots.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.segment.analytics.Properties
import com.segment.analytics.Analytics
import com.rentavex.vroots.repository.CartRepository
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.ui.products.getProperties
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.Fee
import com.rentavex.vroots.vo.IllegalDecreaseProductException
import com.rentavex.vroots.vo.NoAddressFoundException
import com.rentavex.vroots.vo.Product
import app.resource.Resource

class CartViewModel(
  internal val cartRepository: CartRepository,
  private val objectMapper: DataSources,
  private val analytics: Analytics
) : ViewModel() {
  /**
   * Zero until the first add; it is taken from the clock when an item goes into an empty cart and
   * is kept after clearing until the next such add.
   */
  var cartId: Long = 0
    private set
  private val feesResource: LiveData<Resource<List<Fee>>>
  internal val cartItems = MutableLiveData<ArrayList<CartItem>>()
  val cartItemsByAddress: LiveData<ArrayList<CartItem>>
  var deliveryFee: Fee? = null
  var serviceFee: Fee? = null
  val fees: LiveData<List<Fee>>

  init {
    // reset cart on address change
    cartItemsByAddress =  Transformations.switchMap(objectMapper.userAddress, CartResetOnAddress(this))

    feesResource =
      Transformations.switchMap(objectMapper.userAddress, OrdersForAddressMapper(this))
    val lv = MediatorLiveData<List<Fee>>()
    // The mediator turns the per-address fee resource into the plain fee list exposed as fees.
    lv.addSource(feesResource,
      OrderListObserver(lv, this)
    )
    fees = lv
  }

  fun removeProduct(product: Product) {
    val address = objectMapper.userAddress.value
    if (address == null) throw NoAddressFoundException()

    val cartItems = cartItems.value
    val cartItem = cartItems?.firstOrNull { it.product === product }
    if (cartItem != null) {
      cartItem.reset()
      analytics.track(
        "Product Removed From Cart",
        product.getProperties().putCartId(cartId)
      )

      cartItems!!.remove(cartItem)
    }

    if (cartItems!=null) {
      if (cartItems.isEmpty()) analytics.track("Clear Cart",  Properties().putCartId(cartId))
    }
    // The same list object that was edited is posted, and postValue delivers it later on the main
    // thread.
    this.cartItems.postValue(cartItems)
  }

  fun addProduct(product: Product) {
    if (objectMapper.userAddress.value == null) throw NoAddressFoundException()

    var cartItems = cartItems.value
    var cartItem = cartItems?.firstOrNull { it.product === product }

    if (cartItem==null) {
      cartItem = CartItem(product)

      if (cartItems == null) cartItems = ArrayList()
      if (cartItems.isEmpty()) {
        // For example, a first add at clock time T gives cartId T, and every event until the next
        // empty-cart add carries T.
        cartId = System.currentTimeMillis()
        analytics.track("New Cart", Properties().putCartId(cartId))
      }

      analytics.track(
        "Product Added To Cart",
        product.getProperties()
          .putValue("quantity", product.selectedUnit?.step)
          .putCartId(cartId)
      )

      cartItems.add(cartItem)
    } else {
      cartItem.increase()

      analytics.track(
        "Product Increase Step To Cart",
        product.getProperties()
          .putValue("quantity", product.selectedQuantity)
          .putCartId(cartId)
      )
    }

    this.cartItems.postValue(cartItems)
  }

  fun decreaseProduct(product: Product) {
    if (objectMapper.userAddress.value == null) throw NoAddressFoundException()

    val cartItems = cartItems.value
    val cartItem = cartItems?.firstOrNull { it.product === product }
    if (cartItem != null) {
      try {
        cartItem.decrease()
        analytics.track(
          "Product Decrease Step To Cart",
          product.getProperties()
            .putValue("quantity", product.selectedQuantity)
            .putCartId(cartId)
        )
      } catch (e: IllegalDecreaseProductException) {
        analytics.track(
          "Product Removed From Cart",
          product.getProperties().putCartId(cartId)
        )
        cartItems!!.remove(cartItem)
      }
    }

    this.cartItems.postValue(cartItems)
  }

  fun clearCart() {
    val cartItems = cartItems.value
    cartItems?.forEach { it.reset() }

    cartItems?.clear()

    analytics.track("Clear Cart", Properties().putCartId(cartId))

    // A new empty list is posted instead of the cleared one, and it is posted even when there was
    // no list before.
    this.cartItems.postValue(ArrayList())
  }
}
