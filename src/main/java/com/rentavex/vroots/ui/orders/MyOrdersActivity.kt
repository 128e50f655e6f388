/*
 * Displays a list of orders supplied by OrdersViewModel and reports screen, back-button and item
 * events to analytics. onCreate does all of the wiring. It gets the view model from the injected
 * factory and then observes the loading, error and order streams. Each new order list builds a
 * fresh OrdersAdapter whose row clicks open OrderActivity, and it attaches the scroll listener
 * that tracks viewed items again. The lateinit fields are read in onCreate, so injection must
 * happen before that point.
 */
package com.rentavex.vroots.ui.orders

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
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
import com.rentavex.vroots.ui.orders.order.OrderActivity
import com.rentavex.vroots.ui.products.attachLinearScrollListener
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject

class MyOrdersActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var tracker: Tracker

  @Inject
  lateinit var analytics: Analytics

  private lateinit var ordersViewModel: OrdersViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_my_orders)

    // The view model is scoped to this activity, so it and its loaded orders survive configuration
    // changes.
    ordersViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrdersViewModel::class.java)

    findViewById<RecyclerView>(ViewIds.rvList).layoutManager = LinearLayoutManager(this)

    // Shows the progress overlay while the latest resource is LOADING and hides it for any other
    // status.
    ordersViewModel.loading.observe(this, EventObserver {
      findViewById<FrameLayout>(ViewIds.progress_bar)
          .visibility = if (it) View.VISIBLE else View.GONE
    })
    // Each error event shows a short toast with its message, which the view model replaces with
    // "Error" when the message is null.
    ordersViewModel.errorMessage.observe(this, EventObserver {
      Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    })

    findViewById<Toolbar>(ViewIds.toolbar).apply {
      setNavigationIcon(R.drawable.ic_arrow_back_24dp)
      setNavigationOnClickListener {
        // Sends the back-button event first, then closes the screen through the normal back
        // handling.
        tracker.send(
          HitBuilders.EventBuilder().run {
            setCategory("Close Orders Screen")
            setAction("Click Back Button")
            build()
          }
        )
        onBackPressed()
      }
    }

    // This observer only gets lists from successful loads. Each list gets a new adapter that
    // replaces the old one.
    ordersViewModel.orders.observe(this, Observer {
      findViewById<RecyclerView>(ViewIds.rvList).adapter = OrdersAdapter(
          this,
          items = it
      ) {
        // Here it is the clicked Order, and its id is passed into OrderActivity's intent.
        this@MyOrdersActivity.startActivity(
            OrderActivity.createIntent(this@MyOrdersActivity, it.id!!)
        )
      }
      // The first lambda reads items from whichever adapter is current instead of capturing this
      // list. The second lambda tracks an "Order Item Viewed" event with the id, number and status
      // name of the item passed to it.
      findViewById<RecyclerView>(ViewIds.rvList).attachLinearScrollListener({
        (findViewById<RecyclerView>(ViewIds.rvList).adapter as OrdersAdapter).items
      },
          {
            val order = it.order
            analytics
                .track("Order Item Viewed", Properties().apply {
              putOrderId(order.id.toString())
              putValue("order_number", order.orderNumber)
              putValue("order_status", order.orderStatus?.status_name)
            })
          })
    })
  }

  override fun onResume() {
    super.onResume()
    // Sets the screen name before the screen-view hit so that the hit carries it. This runs on
    // every return to the screen.
    tracker.setScreenName("Image~my_orders_screen")
    tracker.send(HitBuilders.ScreenViewBuilder().build())
  }

}
