/*
 * Checks a signed-in user's address screen end to end: addresses are added through
 * AddressDialogActivity, one is made default and one deleted, and after each step the rows shown
 * are compared with the server's own list. Helpers read the server directly over HTTP, find rows
 * by title, and press a dialog's positive button. Each of these actions ends with
 * MyAddressesActivity started again, so every step takes the new screen from AppHost.next instead
 * of reusing the old one. A guest opening the screen gets the login_first toast.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentavex.vroots.ui.AddressDialogActivity;
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAddressesTest {

    /**
     * Reads the user's addresses straight from the local server, outside the app, and answers the
     * data array of its JSON reply.
     */
    private static JsonArray serverAddresses(int userId) throws Exception {
        URL url = new URL("http://127.0.0.1:" + AppHost.SERVER_PORT + "/users/getUserAddresses?userId=" + userId);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonArray("data");
        }
    }

    /**
     * Searches only the row views the RecyclerView has attached, so a row outside them is not
     * found; answers null when no title matches.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static void positive() {
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settle lets the click's effects run before the caller goes on.
        AppHost.settle(300);
    }

    /** Adds an address through the add dialog that the screen's add button opens; answers the
     *  screen as the app opens it again. */
    private static Activity add(Activity addresses, String title, int region) {
        addresses.findViewById(R.id.addBtn).performClick();
        Activity dialogActivity = AppHost.next(2000);
        assertTrue(dialogActivity instanceof AddressDialogActivity);
        // The dialog's layout is taken as ready once its apartment field can be found.
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null
                && AppHost.dialog().findViewById(R.id.apartment) != null, 5000));
        android.app.Dialog dialog = AppHost.dialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(title);
        ((EditText) dialog.findViewById(R.id.apartment)).setText("7");
        ((EditText) dialog.findViewById(R.id.desc)).setText("Main street");
        Spinner cities = dialog.findViewById(R.id.cities_spinner);
        assertTrue(AppHost.runUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0, 5000));
        ProductsTest.pick(cities, 0);
        Spinner regions = dialog.findViewById(R.id.regions_spinner);
        // More than one region is required because the caller may pick index 1.
        assertTrue(AppHost.runUntil(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 1, 5000));
        ProductsTest.pick(regions, region);
        positive();
        assertTrue(AppHost.runUntil(dialogActivity::isFinishing, 5000));
        // Hands the dialog activity's result back to the address screen, which then starts a new
        // MyAddressesActivity; that new instance is answered.
        AppHost.returnResult(addresses, dialogActivity);
        Activity again = AppHost.next(2000);
        assertTrue(again instanceof MyAddressesActivity);
        return again;
    }

    @Test
    public void addedAddressesCanBeMadeDefaultAndDeletedAndTheServerAgrees() throws Exception {
        Activity main = LoginTest.signedInHome();
        // The user id is the id field of the JSON stored as pref_user.
        int userId = new Gson().fromJson(AppHost.prefs().getString("pref_user", null), JsonObject.class)
                .get("id").getAsInt();
        main.findViewById(R.id.tvAddresses).performClick();
        Activity first = AppHost.next(2000);
        assertTrue(first instanceof MyAddressesActivity);

        // Each add answers a new screen, so the second address is added from the screen the first
        // add produced.
        Activity withHome = add(first, "Home", 0);
        RecyclerView homeList = withHome.findViewById(R.id.rvList);
        assertTrue(AppHost.runUntil(() -> row(homeList, "Home") != null, 5000));
        Activity addresses = add(withHome, "Work", 1);
        RecyclerView list = addresses.findViewById(R.id.rvList);
        assertTrue(AppHost.runUntil(() -> row(list, "Work") != null && row(list, "Home") != null, 5000));
        // The server holds both addresses, not only the screen.
        assertEquals(2, serverAddresses(userId).size());

        // Setting the default and deleting each reopen the screen, which loads the list again.
        row(list, "Work").findViewById(R.id.btnDefault).performClick();
        Activity afterDefault = AppHost.next(5000);
        RecyclerView defaults = afterDefault.findViewById(R.id.rvList);
        assertTrue(AppHost.runUntil(() -> row(defaults, "Work") != null, 5000));
        // On the default row the default button is INVISIBLE while the other row keeps it VISIBLE.
        assertEquals(View.INVISIBLE, row(defaults, "Work").findViewById(R.id.btnDefault).getVisibility());
        assertEquals(View.VISIBLE, row(defaults, "Home").findViewById(R.id.btnDefault).getVisibility());
        // On the server exactly one address, Work, has is_default true; every other address must
        // have it false.
        for (com.google.gson.JsonElement address : serverAddresses(userId)) {
            JsonObject a = address.getAsJsonObject();
            assertEquals(a.get("address_title").getAsString().equals("Work"), a.get("is_default").getAsBoolean());
        }

        // The Home row's menu button asks for deletion, and the dialog's positive button confirms
        // it.
        row(defaults, "Home").findViewById(R.id.menu).performClick();
        positive();
        Activity afterDelete = AppHost.next(5000);
        RecyclerView left = afterDelete.findViewById(R.id.rvList);
        assertTrue(AppHost.runUntil(() -> row(left, "Work") != null, 5000));
        // Only the Work row is left, both on the screen and on the server.
        assertEquals(1, left.getChildCount());
        JsonArray server = serverAddresses(userId);
        assertEquals(1, server.size());
        assertEquals("Work", server.get(0).getAsJsonObject().get("address_title").getAsString());
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        Activity main = AppHost.home();
        main.startActivity(new Intent(main, MyAddressesActivity.class));
        Activity addresses = AppHost.next(2000);
        // A guest opening the screen directly gets the login_first toast.
        assertTrue(AppHost.runUntil(() -> addresses.getString(R.string.login_first)
                .equals(ShadowToast.getTextOfLatestToast()), 3000));
    }
}
