/*
 * Shows one category's products as a grid page inside a parent fragment's view pager. onCreateView
 * gets three view models from the injected factory. When the category argument is present, it
 * builds the adapter, requests that category's products and observes products, cart items,
 * failures and loading state through helper observers that receive this fragment. onViewCreated
 * sets up the RecyclerView grid, its decoration and a scroll listener that reports viewed items.
 * onDestroyView removes those observers, so the next onCreateView does not register them twice. A
 * plus click goes through AddProductAction, which sends tracking and then adds the product to the
 * cart.
 */
package com.rentavex.vroots.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.segment.analytics.Analytics
import app.resource.EventObserver
import app.common.core.ui.decoration.ProductItemDecoration
import app.util.AppInitializer
import com.rentavex.rtlviewpager.RtlViewPager
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AddressDialogActivity
import com.rentavex.vroots.ui.cart.CartViewModel
import com.rentavex.vroots.ui.home.HomeViewModel
import com.rentavex.vroots.vo.IllegalAddProductException
import com.rentavex.vroots.vo.NoAddressFoundException
import com.rentavex.vroots.vo.Product
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

class ProductsListFragment : DaggerFragment() {

    companion object {
        private const val CAT_ID = "catID"

        /**
         * The id goes into the arguments, which the framework restores with the fragment, so a
         * recreated page still knows its category.
         */
        fun newInstance(categoId: Int): ProductsListFragment = ProductsListFragment()
                .also {
                    it.arguments = Bundle().apply {
                        putInt(CAT_ID, categoId)
                    }
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var productsListViewModel: ProductsViewModel
    internal lateinit var cartViewModel: CartViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned only when the category argument is present, and onViewCreated reads it, so this
     * fragment must be created through newInstance.
     */
    internal lateinit var adapter: ProductsAdapter

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var analytics: Analytics

    internal fun trackTabNumber(position: Int) {
        // For example, position 2 gives the screen name "Image~tab_number_2".
        tracker.setScreenName("Image~tab_number_" + "$position")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so each pager page gets its own view model instances.
        productsListViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductsViewModel::class.java)
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        arguments
            ?.takeIf { it.containsKey(CAT_ID) }
            ?.let {
                val categoId = it.getInt(CAT_ID)
                adapter = ProductsAdapter(context!!, arrayListOf(),
                        AddProductAction(this),
                        DecreaseClickAction(this))

                // request the products of the category and observe them
                productsListViewModel.loadProducts(categoryId = categoId)
                // Observers use this fragment as lifecycle owner rather than the view lifecycle,
                // so onDestroyView removes them.
                productsListViewModel.products.observe(this, ProductsListObserver(this))
                // Cart changes are passed to AdapterClearObserver with this fragment, so the
                // adapter can react when the cart for the address changes.
                cartViewModel.cartItemsByAddress.observe(this, AdapterClearObserver(this))

                // observe failure events
                productsListViewModel.failureEvents.observe(this, EventObserver(PlaceholderVisibilityAction(this)))
                productsListViewModel.loadingState.observe(this, ProgressBarObserver(this))
            }
        return inflater.inflate(R.layout.fragment_prod_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = GridLayoutManager(
                context!!,
                context!!.resources.getInteger(R.integer.span_count))
        list.addItemDecoration(ProductItemDecoration(
                context!!.resources.getDimensionPixelOffset(R.dimen.related_margin),
                AppInitializer.isArabic))
        // Set only here, after onCreateView has built the adapter.
        list.adapter = adapter
        list.attachGridScrollListener(
                dataSet = AdapterItemsProvider(this),
                func = ProductViewedAction(this))
    }

    /**
     * The fragment outlives its view in the pager, so observers owned by the fragment would
     * otherwise stay registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView observes again when the pager brings the page back.
        listOf(productsListViewModel.products, cartViewModel.cartItemsByAddress, productsListViewModel.failureEvents,
                productsListViewModel.loadingState).forEach { it.removeObservers(this) }
    }

    /**
     * Passed to the adapter as its plus-button lambda.
     */
    private class AddProductAction(private val fragment: ProductsListFragment) : (Product) -> Unit {

        override fun invoke(sourceProduct: Product) {
            // The tracking calls run before addProduct, so the tab and add events are sent even
            // when the add then throws.
            try {

                // find the parent viewpager
                val pager: RtlViewPager = (fragment.parentFragment as Fragment)
                        .view!!
                        .findViewById(R.id.pager)

                fragment.trackTabNumber(pager.currentItem)
                trackAddProduct()
                // The product's properties are sent with a "screen" entry added to mark the
                // product list as the source.
                fragment.analytics.track("Product Increase Button Clicked", sourceProduct.getProperties().apply {
                    put("screen", "product list")
                })
                fragment.cartViewModel.addProduct(sourceProduct)
            } catch (exception: IllegalAddProductException) {
                // The exception's message is shown as a short toast.
                Toast.makeText(fragment.context!!, exception.message, Toast.LENGTH_SHORT).show()
            } catch (exception: NoAddressFoundException) {
                // With no address, adding fails and the address dialog opens over the host
                // activity.
                AddressDialogActivity.start(fragment.activity!!)
            }
        }

        private fun trackAddProduct() {
            fragment.tracker.send(HitBuilders
                    .EventBuilder()
                    .setCategory("Product Item")
                    .setAction("Add")
                    .build())
        }
    }
}
