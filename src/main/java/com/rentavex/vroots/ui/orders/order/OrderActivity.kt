/*
 * Shows one order's details screen. The caller starts it with an order id; onCreate sets up the
 * two lists, then subscribes observers to the view model's events. Those observers fill the
 * header, item list, fees, total and disclaimer, and events also toggle the progress bar and show
 * toasts. It then asks the view model to load the order and reports the view to analytics.
 */
package com.rentavex.vroots.ui.orders.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.EventObserver
import com.segment.analytics.Properties
import com.segment.analytics.Analytics
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.BaseActivity
import javax.inject.Inject

class OrderActivity : BaseActivity() {

    companion object IntentBuilder {
        /**
         * The "orderID" key must match the key read back in onCreate, or the screen loads order 0.
         */
        fun createIntent(context: Context, orderId : Int): Intent {
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtra("orderID", orderId)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var orderViewModel: OrderViewModel
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // Both lists get vertical linear layouts now; their adapters arrive later from the
        // observers.
        findViewById<RecyclerView>(ViewIds.rvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rvSettings).layoutManager = LinearLayoutManager(this)
        // The provider keeps one view model per activity scope, so observers added here see state
        // that survives configuration changes.
        orderViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel::class.java)
        // EventObserver receives each event's payload; true shows the progress frame and false
        // removes it from layout.
        orderViewModel.getBoolEvent().observe(
                this, EventObserver { findViewById<FrameLayout>(ViewIds.progress_bar).visibility = if (it) View.VISIBLE else View.GONE })
        orderViewModel.getOrdersEvent().observe(
                this, OrderItemsObserver(this))
        orderViewModel.getItemsEvent().observe(
                this, SettingsObserver(this))
        orderViewModel.getProductEvent().observe(
                this, OrderDetailsObserver(this))
        orderViewModel.getPriceEvent().observe(
                this, TotalObserver(this))
        orderViewModel.getStringEvent().observe(this, EventObserver {
            Toast.makeText(
                    this, it, Toast.LENGTH_SHORT
            ).show()
        })
        // A missing extra yields 0, which is still passed on as an order id.
        orderViewModel.loadOrder(intent.getIntExtra("orderID", 0))
        // The view model's title text is routed to the disclaimer view, not the toolbar.
        orderViewModel.title.observe(this, DisclaimerObserver(this))

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { onBackPressed() }

        val params = Properties()
        // The id is sent as a string property with the "Order Details Viewed" event, defaulting to
        // "0" when absent.
        params.putOrderId(intent.getIntExtra("orderID", 0).toString())
        analytics.track("Order Details Viewed", params)
    }
}
