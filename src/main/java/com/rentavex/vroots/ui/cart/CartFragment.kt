/*
 * Runs the cart screen: items, fees, the address picker and totals. onCreateView gets both view
 * models from the injected factory and attaches small observer and action classes that call back
 * into this fragment, and onDestroyView detaches them. Totals are recomputed from whatever the two
 * list adapters hold and are cached in subtotal and total for the checkout listener. LiveData
 * delivers only to started owners, so the observers' requireView calls run after the view exists.
 */
package com.rentavex.vroots.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.myaddresses.AddressViewModel
import com.google.android.gms.analytics.Tracker
import app.resource.EventObserver
import com.segment.analytics.Analytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Cart screen: lists the cart items and fees, shows the totals and lets the user
 * pick the delivery address and proceed to checkout.
 */
class CartFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var cartViewModel: CartViewModel
    internal lateinit var addressViewModel: AddressViewModel
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var analytics: Analytics
    /**
     * Results of the last recalculation, read by the checkout listener for its limit checks and
     * analytics. Both stay 0.0 until a recalculation runs.
     */
    internal var subtotal = 0.0
    internal var total = 0.0

    /**
     * Entry point for the observer classes, such as FeesObserver after it swaps the fee adapter.
     */
    internal fun refreshTotals() {
        recalculateTotals()
    }

    /**
     * Sums the fee values into total, then adds each item's unit price times its quantity into
     * subtotal, using the discounted price when there is one, and adds subtotal to total. Example:
     * fees of 1.5 plus items 2.5×2 and a discounted 2.0×1 give subtotal 7.0 and total 8.5. A list
     * whose adapter is not set yet counts as zero.
     */
    private fun recalculateTotals() {
        var total = 0.0
        val feesAdapter = requireView().findViewById<RecyclerView>(ViewIds.fees_list).adapter as? FeeAdapter
        val fees = feesAdapter?.fees
        fees?.map { fee -> total += fee.value }
        val cartAdapter = requireView().findViewById<RecyclerView>(ViewIds.cart_list).adapter as? CartAdapter
        val items = cartAdapter?.items
        var subtotal = 0.0
        items?.map {
            // Throws if any product has no selected unit.
            val productUnit = it.product.selectedUnit!!
            val priceAfterDiscount = productUnit.priceAfterDiscount
            val price = priceAfterDiscount ?: it.product.selectedUnit!!.price
            subtotal += price * it.quantity
        }
        total += subtotal
        requireView().findViewById<TextView>(ViewIds.value).text = subtotal.toString()
        this.subtotal = subtotal
        requireView().findViewById<FrameLayout>(ViewIds.total_prices)
                .findViewById<View>(ViewIds.total)
                .findViewById<TextView>(ViewIds.value).text = total.toString()
        val submit = requireView().findViewById<Button>(ViewIds.submit)
        // Checkout stays disabled while the subtotal is zero or less, whatever the fees are.
        submit.isEnabled = subtotal > 0
        this.total = total
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)
        // Each onCreateView registers these observers again with the fragment as owner.
        // onDestroyView clears them, so a recreated view does not pile up duplicates.
        cartViewModel.cartItemsByAddress.observe(this, CartListObserver(this))
        cartViewModel.fees.observe(this, FeesObserver(this))
        addressViewModel.changedEvent.observe(this, EventObserver(AddressChangeClickAction(this)))
        addressViewModel.emptyStateEvent.observe(this, EventObserver(ProgressBarVisibilityAction(this)))
        addressViewModel.addressListData.observe(this, AddressesObserver(this))
        addressViewModel.closeEvent.observe(this, EventObserver(CloseCartAction(this)))
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.cart_list).layoutManager = LinearLayoutManager(context!!)
        requireView().findViewById<RecyclerView>(ViewIds.fees_list).layoutManager = LinearLayoutManager(context!!)
        requireView().findViewById<TextView>(ViewIds.title).text = getString(R.string.price)
        // The same title and value ids also exist in the price row found from the root, so the
        // total row's labels have to be reached by nesting.
        requireView().findViewById<FrameLayout>(ViewIds.total_prices)
                .findViewById<View>(ViewIds.total)
                .findViewById<TextView>(ViewIds.title).text = getString(R.string.total)
        requireView().findViewById<Button>(ViewIds.submit).setOnClickListener(CheckoutClickListener(this))
        requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.ivEdit).setOnClickListener(EditAddressClickListener(this))
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(BackNavigationListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView observes again when the view comes back.
        listOf(cartViewModel.cartItemsByAddress, cartViewModel.fees, addressViewModel.changedEvent,
                addressViewModel.emptyStateEvent, addressViewModel.addressListData,
                addressViewModel.closeEvent).forEach { it.removeObservers(this) }
    }
}
