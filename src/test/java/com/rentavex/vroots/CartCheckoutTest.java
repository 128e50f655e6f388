/*
 * Drives a signed-in user through cart and checkout under Robolectric, against the local server
 * that AppHost starts. The test saves addresses for regions 1 and 2, then picks the first one when
 * the first plus asks for an address. It checks that a cart under the minimum is refused, then
 * switches to the region-2 address, which empties the cart. It refills the cart, picks a day and a
 * time slot, and confirms the order. Helpers click on activities started through AppHost and wait
 * with settle or runUntil. The last check reads the stored order back from the server over HTTP.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentavex.vroots.ui.AddressDialogActivity;
import com.rentavex.vroots.ui.CartActivity;
import com.rentavex.vroots.ui.checkout.CheckoutActivity;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Clicks the named row's plus button the given number of times and settles 50 ms after each
     * click so the app can react before the next one; callers first wait until the row exists.
     */
    private static void plus(Activity main, String name, int times) {
        for (int i = 0; i < times; i++) {
            ProductsTest.productRow(main, name).findViewById(R.id.plus_btn).performClick();
            AppHost.settle(50);
        }
    }

    /**
     * The cart opens from the parent of the red badge view. The helper waits up to 2 s for
     * CartActivity to start and then 1.5 s for its contents to load.
     */
    private static Activity openCart(Activity main) {
        ((View) main.findViewById(R.id.view_alert_red_circle).getParent()).performClick();
        Activity cart = AppHost.next(2000);
        assertTrue(cart instanceof CartActivity);
        AppHost.settle(1500);
        return cart;
    }

    /**
     * AppHost.dialog() answers null when no dialog is showing, so this must only run once a
     * confirmation dialog is on screen.
     */
    private static void yes() {
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(300);
    }

    /**
     * Reads the user's orders straight from the server's getUserOrders endpoint and returns the
     * "data" array, so the check does not depend on what the UI shows.
     */
    private static JsonArray userOrders(int userId) throws Exception {
        URL url = new URL("http://127.0.0.1:" + AppHost.SERVER_PORT + "/orders/getUserOrders?userId=" + userId);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonArray("data");
        }
    }

    @Test
    public void signedInUserFillsACartIsRefusedUnderTheMinimumChangesAddressAndOrders() throws Exception {
        Activity main = LoginTest.signedInHome();
        // The user id comes from the JSON the app stored under pref_user after sign-in.
        int userId = new Gson().fromJson(AppHost.prefs().getString("pref_user", null), JsonObject.class)
                .get("id").getAsInt();
        // One address per region, 1 and 2, so the address spinners later hold at least two
        // entries.
        for (int region = 1; region <= 2; region++) {
            OrdersTest.post("users/addUserAddress", "{\"address_title\":\"Place " + region + "\","
                    + "\"address_details\":\"Street\",\"city_id\":1,\"region_id\":" + region
                    + ",\"is_default\":false,\"apartment_code\":\"1\",\"userId\":" + userId + "}");
        }
        // Products load asynchronously; waiting up to 5 s for the Tomato row keeps the first click
        // from landing on a row that is not there yet.
        assertTrue(AppHost.runUntil(() -> ProductsTest.productRow(main, "Tomato") != null, 5000));

        // No address yet: the first plus asks for one of the saved addresses.
        plus(main, "Tomato", 1);
        Activity dialogActivity = AppHost.next(2000);
        assertTrue(dialogActivity instanceof AddressDialogActivity);
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null, 5000));
        Spinner saved = AppHost.dialog().findViewById(R.id.addresses_spinner);
        // Waits for both saved addresses to reach the spinner before picking index 0, the region-1
        // address.
        assertTrue(AppHost.runUntil(() -> saved.getAdapter() != null && saved.getAdapter().getCount() >= 2, 5000));
        ProductsTest.pick(saved, 0);
        // The dialog activity finishes on its own once an address is chosen.
        assertTrue(AppHost.runUntil(dialogActivity::isFinishing, 5000));

        // Tomato 1.2 without discount, cucumber 1.0 discounted to 0.8; region 1 delivers for 2.0.
        plus(main, "Tomato", 1);
        plus(main, "Cucumber", 1);
        Activity cart = openCart(main);
        List<String> texts = AppHost.texts(cart);
        // Worked numbers: 1.2 for tomato plus 0.8 for discounted cucumber gives a 2.0 subtotal;
        // adding region 1's 2.0 delivery gives a 4.0 total.
        assertTrue(texts.toString(), texts.contains("2.0") && texts.contains("4.0"));
        cart.findViewById(ViewIds.submit).performClick();
        // The 4.0 total is under the 10.0 minimum, so submit shows the min_order toast formatted
        // with 10.0 instead of opening checkout.
        assertEquals(cart.getString(R.string.min_order, 10.0), ShadowToast.getTextOfLatestToast());

        // Changing the address empties the cart; region 2 delivers for 3.0 from 15.0 on.
        Spinner addresses = cart.findViewById(ViewIds.addresses_spinner);
        // Index 1 is the region-2 address; the app asks for confirmation before emptying the cart,
        // and yes() accepts.
        ProductsTest.pick(addresses, 1);
        yes();
        assertTrue(AppHost.runUntil(() -> ((RecyclerView) cart.findViewById(ViewIds.cart_list)).getChildCount() == 0, 3000));
        // The selected address is stored as JSON in pref_user_selected_address, so the check looks
        // for region_id 2 inside it.
        assertTrue(AppHost.prefs().getString("pref_user_selected_address", "").contains("\"region_id\":2"));

        // Ten tomatoes at 1.2 make 12.0 and four cucumbers at 0.8 make 3.2, so the subtotal is
        // 15.2. That passes region 2's 15.0 threshold, and adding 3.0 delivery gives the 18.2
        // checked below.
        plus(main, "Tomato", 10);
        plus(main, "Cucumber", 4);
        Activity fullCart = openCart(main);
        assertTrue(AppHost.texts(fullCart).toString(), AppHost.texts(fullCart).contains("18.2"));
        fullCart.findViewById(ViewIds.submit).performClick();
        Activity checkout = AppHost.next(2000);
        assertTrue(checkout instanceof CheckoutActivity);

        Spinner days = checkout.findViewById(R.id.date_slots);
        assertTrue(AppHost.runUntil(() -> days.getAdapter() != null && days.getAdapter().getCount() > 0, 5000));
        // Submitting before a day is picked must show the suitable_date_slot toast rather than
        // place the order.
        checkout.findViewById(ViewIds.submit).performClick();
        assertEquals(checkout.getString(R.string.suitable_date_slot), ShadowToast.getTextOfLatestToast());
        ProductsTest.pick(days, 0);
        Spinner times = checkout.findViewById(R.id.time_slots);
        // Time slots load only after a day is chosen, so the wait comes after the day pick.
        assertTrue(AppHost.runUntil(() -> times.getAdapter() != null && times.getAdapter().getCount() > 0, 5000));
        ProductsTest.pick(times, 0);
        checkout.findViewById(ViewIds.submit).performClick();
        // The first yes() confirms placing the order. The wait then looks for a second dialog that
        // shows the 18.2 total, and the second yes() dismisses it, which finishes checkout.
        yes();
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null
                && AppHost.texts(AppHost.dialog().getWindow().getDecorView()).toString().contains("18.2"), 5000));
        yes();
        assertTrue(checkout.isFinishing());

        JsonArray orders = userOrders(userId);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject().getAsJsonObject("order");
        // The stored subtotal is 15.2, the item sum without the 3.0 delivery charge.
        assertEquals(15.2, order.get("order_subtotal").getAsDouble(), 0.001);
        assertEquals(1, order.get("delivery_slot_id").getAsInt());
        assertNotNull(order.get("order_number"));
    }
}
