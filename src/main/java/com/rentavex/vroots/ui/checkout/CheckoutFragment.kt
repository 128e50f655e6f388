/*
 * Drives the checkout screen. It gets three view models from one injected factory, and in
 * onCreateView it registers observers on their LiveData with the fragment itself as lifecycle
 * owner. onDestroyView removes those same observers. onViewCreated gives both RecyclerViews a
 * layout manager and wires the submit button. updateTotalPrice recomputes the total from whatever
 * the fee and item adapters currently hold and writes it to the total text view.
 */
package com.rentavex.vroots.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.segment.analytics.Analytics
import app.resource.EventObserver
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.cart.CartViewModel
import com.rentavex.vroots.ui.cart.FeeAdapter
import com.rentavex.vroots.ui.myaddresses.AddressViewModel
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.Fee
import com.google.android.gms.analytics.Tracker
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CheckoutFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var checkoutViewModel: CheckoutViewModel
    lateinit var cartViewModel: CartViewModel
    lateinit var addressViewModel: AddressViewModel
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var analytics: Analytics
    internal lateinit var parentView: View

    /**
     * Reads the adapters' lists rather than view-model data, so it totals only what has been
     * bound; requireView throws if called when no view exists.
     */
    internal fun updateTotalPrice() {
        var total = 0.0
        val feesList = requireView().findViewById<RecyclerView>(ViewIds.fees_list)
        // The safe cast leaves fees out of the total when the list has no adapter or an adapter of
        // another type.
        val feeAdapter = feesList.adapter as? FeeAdapter
        val fees: List<Fee>? = feeAdapter?.fees
        if (null != fees) {
            for (f in fees) {
                total += f.value
            }
        }
        var itemsTotal = 0.0
        val itemsList = requireView().findViewById<RecyclerView>(ViewIds.items)
        val itemsAdapter = itemsList.adapter as? CheckoutAdapter
        val items: List<CartItem>? = itemsAdapter?.items
        if (null != items) {
            for (i in items) {
                // The discounted unit price wins when present: price 10.0, priceAfterDiscount 8.0
                // and quantity 3 add 24.0; a product with no selected unit throws here.
                val price: Double = i.product.selectedUnit!!.priceAfterDiscount
                        ?: i.product.selectedUnit!!.price
                itemsTotal += price * i.quantity
            }
            total += itemsTotal
        }

        val totalPricesTextView = requireView().findViewById<TextView>(ViewIds.total_prices)
        // Double.toString is used directly, so there is no currency or rounding, and a sum such as
        // 0.1 + 0.2 can print its binary error.
        totalPricesTextView.text = total.toString()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // ViewModelProviders.of(this) scopes all three view models to this fragment, so they
        // survive view recreation but not the fragment.
        checkoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckoutViewModel::class.java)
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)

        // Observers are owned by the fragment, not the view lifecycle, so they stay registered
        // after the view is gone until onDestroyView removes them.
        checkoutViewModel.deliveryDays.observe(this, DaySlotsObserver(this))
        checkoutViewModel.timeSlots.observe(this, TimeSlotsObserver(this))
        cartViewModel.cartItemsByAddress.observe(this, CartItemsObserver(this))
        cartViewModel.fees.observe(this, FeesObserver(this))
        checkoutViewModel.orderState.observe(this, OrderAddedObserver(this))
        checkoutViewModel.loading.observe(this, ProgressObserver(this))
        checkoutViewModel.errorMessage.observe(this, ToastObserver(this))
        checkoutViewModel.deliveryDaysEnabled.observe(this, EventObserver<Boolean>(ProgressFunction(this)))
        // Loading is started before observing; LiveData hands the latest value to a new active
        // observer, so a result that arrives first is still shown.
        addressViewModel.loadCurrentAddressText()
        addressViewModel.currentAddressText.observe(this, AddressObserver(this))

        return inflater.inflate(R.layout.fragment_checkout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentView = view

        val itemsList = requireView().findViewById<RecyclerView>(ViewIds.items)
        // Only layout managers are set here; the adapters come from elsewhere, and
        // updateTotalPrice depends on their types being FeeAdapter and CheckoutAdapter.
        itemsList.layoutManager = LinearLayoutManager(requireContext())

        val feesList = requireView().findViewById<RecyclerView>(ViewIds.fees_list)
        feesList.layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<Button>(ViewIds.submit)
                .setOnClickListener(SubmitClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView observes again when the view comes back.
        listOf(checkoutViewModel.deliveryDays, checkoutViewModel.timeSlots, cartViewModel.cartItemsByAddress,
                cartViewModel.fees, checkoutViewModel.orderState, checkoutViewModel.loading,
                checkoutViewModel.errorMessage, checkoutViewModel.deliveryDaysEnabled,
                addressViewModel.currentAddressText).forEach { it.removeObservers(this) }
    }

}
