/*
 * Checks the home screen a guest reaches after the splash: the server's three categories show as
 * tabs in display order, the side menu shows only guest entries and opens login, and the toolbar's
 * language item stores the Arabic locale and restarts at the splash.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import com.rentavex.vroots.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void guestSeesTheCategoriesAsTabsInDisplayOrderAndTheGuestSideMenu() {
        Activity main = AppHost.home();
        TabLayout tabs = main.findViewById(ViewIds.tabs_layout);
        // Tabs fill in only after the categories arrive from the server, so the test waits up to 5
        // s for all three instead of reading them at once.
        assertTrue(AppHost.runUntil(() -> tabs.getTabCount() == 3, 5000));
        assertEquals("Fruits", tabs.getTabAt(0).getText().toString());
        assertEquals("Vegetables", tabs.getTabAt(1).getText().toString());
        assertEquals("Offers", tabs.getTabAt(2).getText().toString());
        assertTrue(AppHost.texts(main).contains("Apple"));

        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvSettings).getVisibility());
        // A guest has no orders or addresses entries; only the login and settings entries are
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.tvOrders).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvAddresses).getVisibility());

        main.findViewById(R.id.tvLogin).performClick();
        assertTrue(AppHost.next(2000) instanceof LoginActivity);
    }

    @Test
    public void theGuestMenusLanguageItemSwitchesToArabicAndRestartsTheApp() {
        Activity main = AppHost.home();
        Toolbar toolbar = main.findViewById(ViewIds.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.login).isVisible());
        // performIdentifierAction fires the language item as a tap would. The app then finishes
        // the home activity, starts SplashActivity and saves "ar" under pref_locale.
        toolbar.getMenu().performIdentifierAction(R.id.language, 0);
        assertTrue(main.isFinishing());
        assertTrue(AppHost.next(2000) instanceof SplashActivity);
        assertEquals("ar", AppHost.prefs().getString("pref_locale", null));
    }
}
