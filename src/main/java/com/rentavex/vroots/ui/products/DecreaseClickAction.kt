/*
 * Handles a product's decrease click: records the current pager tab, sends tracker and analytics
 * events, then asks the cart view model to decrease the product. If any step throws
 * NoAddressFoundException, the address dialog opens instead.
 */
package com.rentavex.vroots.ui.products

import androidx.fragment.app.Fragment
import com.rentavex.rtlviewpager.RtlViewPager
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.AddressDialogActivity
import com.rentavex.vroots.vo.NoAddressFoundException
import com.rentavex.vroots.vo.Product
import com.google.android.gms.analytics.HitBuilders

internal class DecreaseClickAction(
    private val fragment: ProductsListFragment
) : (Product) -> Unit {

    override fun invoke(product: Product) = onDecrease(product)

    fun onDecrease(product: Product) {
        try {
            // Needs a parent fragment whose view holds the pager; without a parent the cast fails.
            val rtlViewPager = (fragment.parentFragment as Fragment).requireView().findViewById<RtlViewPager>(ViewIds.pager)
            fragment.trackTabNumber(rtlViewPager.currentItem)
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Product Item").setAction("Minus").build())
            fragment.analytics.track("Product Decrease Button Clicked", product.getProperties().apply {
                putValue("screen", "product list")
            })
            // Runs last, so the analytics events are already sent when this throws for a missing
            // address.
            fragment.cartViewModel.decreaseProduct(product)
        } catch (ex: NoAddressFoundException) {
            // Needs the fragment to be attached to an activity.
            AddressDialogActivity.start(fragment.activity!!)
        }
    }
}
