/*
 * Sets up a newly registered user's address and two orders by calling the local server directly,
 * then checks that the app's My Orders list shows both orders and that each order's screen shows
 * only its own product, total and offers text. post is a small JSON-over-HTTP client that fails
 * the test unless the reply's status is 1.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rentavex.vroots.ui.orders.MyOrdersActivity;
import com.rentavex.vroots.ui.orders.order.OrderActivity;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** A call to the replacement server, as another client of the shop would make it. */
    static JsonObject post(String path, String body) throws Exception {
        // Opens a POST to the local server on AppHost.SERVER_PORT and sends the body as UTF-8
        // JSON.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.SERVER_PORT + "/" + path)
                .openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = new Gson().fromJson(in, JsonObject.class);
            // The whole reply is the assertion message, so a failure shows what the server said.
            assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
            // Answers only the data object; callers read id or order_number from it.
            return reply.getAsJsonObject("data");
        }
    }

    private static String placeOrder(int userId, int addressId, int unitId, double quantity) throws Exception {
        // Builds the order JSON by hand with one item of the given unit and quantity and delivery
        // slot 1 on Saturday morning; the quantity is a double, so 3 is sent as 3.0.
        return post("orders/addOrder", "{\"user_id\":" + userId + ",\"user_address_id\":" + addressId
                + ",\"delivery_slot_id\":1,\"selected_slot_date\":\"Saturday\",\"selected_slot_time\":\"Morning\","
                + "\"orderItems\":[{\"product_unit_id\":" + unitId + ",\"quantity\":" + quantity + "}]}")
                .get("order_number").getAsString();
    }

    @Test
    public void myOrdersListsTheUsersOrdersAndEachShowsItsOwnDetails() throws Exception {
        Activity main = LoginTest.signedInHome();
        int userId = new Gson().fromJson(AppHost.prefs().getString("pref_user", null), JsonObject.class)
                .get("id").getAsInt();
        // The new address's id is used by both orders.
        int addressId = post("users/addUserAddress", "{\"address_title\":\"Home\",\"address_details\":\"Street 1\","
                + "\"city_id\":1,\"region_id\":1,\"is_default\":false,\"apartment_code\":\"4\",\"userId\":" + userId + "}")
                .get("id").getAsInt();
        // The first order, unit 41, is checked as Apple below, and the second, unit 21, as
        // Cucumber.
        String first = placeOrder(userId, addressId, 41, 3);
        String second = placeOrder(userId, addressId, 21, 2);

        main.findViewById(R.id.tvOrders).performClick();
        Activity orders = AppHost.next(2000);
        assertTrue(orders instanceof MyOrdersActivity);
        RecyclerView list = orders.findViewById(ViewIds.rvList);
        // Exactly two rows are expected because the new user has no other orders.
        assertTrue(AppHost.runUntil(() -> list.getChildCount() == 2, 5000));
        List<String> texts = AppHost.texts(orders);
        assertTrue(texts.toString(), texts.contains(first) && texts.contains(second));

        for (int i = 0; i < 2; i++) {
            String number = ((android.widget.TextView) list.getChildAt(i).findViewById(ViewIds.tvOrderNum)).getText().toString();
            // Each row opens its own OrderActivity, and the number read from the row decides which
            // product and total to expect.
            list.getChildAt(i).performClick();
            Activity order = AppHost.next(2000);
            assertTrue(order instanceof OrderActivity);
            boolean apple = number.equals(first);
            // Apple 3 x 2.0, or cucumber 2 x 0.8, plus the region's delivery fee of 2.0
            String total = apple ? "8" : "3.6";
            assertTrue(AppHost.runUntil(() -> AppHost.texts(order).contains(apple ? "Apple" : "Cucumber"), 5000));
            List<String> details = AppHost.texts(order);
            assertTrue(details.toString(), details.contains(number));
            // The other order's product must not appear, so the screen shows this order's items
            // only.
            assertTrue(details.toString(), !details.contains(apple ? "Cucumber" : "Apple"));
            assertTrue(details.toString(), details.stream().anyMatch(t -> t.contains(total)));
            assertTrue(details.toString(), details.stream().anyMatch(t -> t.contains("Some offers and discounts")));
        }
    }
}
