/*
 * Drives the home screen: the toolbar, the side-menu entries, the options menu with its cart
 * badge, and the category tabs. onCreateView gets both view models and registers observers that
 * copy LiveData values into this fragment's fields and views. The click listeners read those
 * fields later. onViewCreated installs the toolbar as the action bar. onCreateOptionsMenu then
 * picks a menu from loggedIn and binds the cart badge. onResume refreshes the side menu on each
 * return.
 */
package com.rentavex.vroots.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.rentavex.rtlviewpager.RtlViewPager
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.category.CategoriesFragment
import com.rentavex.vroots.ui.cart.CartViewModel
import com.rentavex.vroots.vo.Category
import app.prefs.store.UserPreferences
import com.segment.analytics.Analytics
import com.bumptech.glide.Glide
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomeFragment : DaggerFragment() {

    /**
     * Injected by DaggerFragment during attach, which comes before onCreateView uses it to build
     * both view models.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferenceStorage: UserPreferences

    private lateinit var cartViewModel: CartViewModel
    internal lateinit var homeViewModel: HomeViewModel
    /**
     * Stays false until CartCountObserver first fires.
     */
    internal var hasCartItems = false
    /**
     * Stays false until CartFlagObserver first fires. Until then a cart tap opens the address
     * dialog instead of the cart.
     */
    internal var hasAddress = false
    /**
     * Picks which menu resource is inflated and which side-menu entries are shown. Set by
     * MenuRefreshObserver from userLoggedIn.
     */
    internal var loggedIn = false

    @Inject lateinit var tracker: Tracker
    /**
     * Null until bindMenuItem finds the cart item's action view. It also stays null if that view
     * lacks the badge child.
     */
    internal var cartBadgeLayout: FrameLayout? = null
    internal var cartCountView: TextView? = null
    @Inject lateinit var analytics: Analytics

    /**
     * Listeners call this before each event so the event is recorded against the main screen.
     */
    internal fun trackMainScreen() {
        tracker.setScreenName("Image~main_screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * The side-menu entries live in the host activity's layout, not this fragment's view, which is
     * why they are looked up through activity.
     */
    internal fun setupToolbarViews() {

        activity!!.findViewById<TextView>(R.id.tvAddresses)?.setOnClickListener(AddressesClickListener(this@HomeFragment))
        activity!!.findViewById<TextView>(R.id.tvOrders)?.setOnClickListener(OrdersClickListener(this@HomeFragment))
        activity!!.findViewById<TextView>(R.id.tvSettings)?.setOnClickListener(SettingsClickListener(this@HomeFragment))
        activity!!.findViewById<TextView>(R.id.tvLogin)?.setOnClickListener(LoginClickListener(this@HomeFragment))
        // Logged-in users see settings, orders and addresses but not login. Guests see login and
        // settings only.
        if (this.loggedIn) {
            activity!!.findViewById<TextView>(R.id.tvLogin).visibility = View.GONE
            activity!!.findViewById<TextView>(R.id.tvSettings).visibility = View.VISIBLE
            activity!!.findViewById<TextView>(R.id.tvOrders).visibility = View.VISIBLE
            activity!!.findViewById<TextView>(R.id.tvAddresses).visibility = View.VISIBLE
        } else {
            activity!!.findViewById<TextView>(R.id.tvLogin).visibility = View.VISIBLE
            activity!!.findViewById<TextView>(R.id.tvSettings).visibility = View.VISIBLE
            activity!!.findViewById<TextView>(R.id.tvOrders).visibility = View.GONE
            activity!!.findViewById<TextView>(R.id.tvAddresses).visibility = View.GONE
        }
        // Loads the profile drawable with a circular crop into the side-menu avatar.
        Glide.with(context!!).load(R.drawable.profile)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(activity!!.findViewById<ImageView>(R.id.imgProfile))
    }

    /**
     * Runs on every resume, so the side menu reflects the latest loggedIn value after returning
     * from login or other screens.
     */
    override fun onResume() {
        super.onResume()
        setupToolbarViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On a restore, the child fragment manager brings back CategoriesFragment by itself, so
        // adding it again here would create a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(CategoriesFragment(), "CategoriesFragment").commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // All observers use this fragment as lifecycle owner, so they receive updates only while
        // it is started.
        homeViewModel.categories.observe(this, CategoriesObserver(this@HomeFragment))
        cartViewModel.cartItemsByAddress.observe(this, CartCountObserver(this@HomeFragment))
        homeViewModel.hasId.observe(this, CartFlagObserver(this@HomeFragment))
        homeViewModel.userLoggedIn.observe(this, MenuRefreshObserver(this@HomeFragment))
        homeViewModel.userName.observe(this, UserNameObserver(this@HomeFragment))
        // Without this call onCreateOptionsMenu would never run, and the cart badge would stay
        // unbound.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Builds a fresh adapter each time the list changes.
     */
    internal fun showCategories(categories: List<Category>) {
        view!!.findViewById<RtlViewPager>(ViewIds.pager).adapter = CategoryPagerAdapter(categories, childFragmentManager)
        // Keeps every category page alive off screen. With 5 categories, all 5 pages stay in
        // memory, so switching tabs does not rebuild them.
        view!!.findViewById<RtlViewPager>(ViewIds.pager).offscreenPageLimit = categories.size
        for (cat in categories) {
            Log.d("OkHttp: ", cat.toString())
        }
        // Creates one tab per adapter page and links tab selection to paging.
        view!!.findViewById<TabLayout>(ViewIds.tabs_layout).setupWithViewPager(view!!.findViewById(ViewIds.pager))
        view!!.findViewById<TabLayout>(ViewIds.tabs_layout).addOnTabSelectedListener(TabSelectedListener(this@HomeFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById<Toolbar>(ViewIds.toolbar))
        view.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(OpenSideMenuClickListener(this@HomeFragment))
    }

    /**
     * The menu depends on loggedIn, so the options menu must be invalidated for a change to show.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (this.loggedIn) {
            inflater.inflate(R.menu.main_menu, menu)
            (0 until menu.size()).map { menu.getItem(it) }.forEach {
                it.setOnMenuItemClickListener(LoggedInMenuListener(this@HomeFragment))
                bindMenuItem(it)
            }
        } else {
            inflater.inflate(R.menu.non_logined_main_menu, menu)
            (0 until menu.size()).map { menu.getItem(it) }.forEach {
                it.setOnMenuItemClickListener(GuestMenuListener(this@HomeFragment))
                bindMenuItem(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for each inflated item. Only the cart item feeds the badge fields.
     */
    private fun bindMenuItem(menuItem: MenuItem) {
        if (menuItem.itemId == R.id.cart) {
            cartBadgeLayout = menuItem.actionView?.findViewById<FrameLayout>(R.id.view_alert_red_circle)
            cartCountView = menuItem.actionView?.findViewById<TextView>(R.id.view_alert_count_textview)
            // The LiveData may already hold a list from before the menu existed. Feeding that
            // value to a fresh observer fills the new badge views at once instead of waiting for
            // the next change.
            cartViewModel.cartItemsByAddress.value?.let { CartCountObserver(this@HomeFragment).onChanged(it) }
        }
        // Attached to every item that has an action view. CartClickListener ignores items other
        // than the cart.
        menuItem.actionView?.setOnClickListener(CartClickListener(this@HomeFragment, menuItem))
    }
}
