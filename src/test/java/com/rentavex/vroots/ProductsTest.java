/*
 * Drives the home screen's product lists as a guest: the first plus asks for an address, the
 * chosen city changes what is offered, and plus and minus change a row's quantity and the cart
 * badge, also after the activity is recreated. Helpers find a product's row in any list with id
 * R.id.list in the window, pick spinner entries, and fill the guest address dialog. pick is also
 * used by MyAddressesTest.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rentavex.vroots.ui.AddressDialogActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /** The product's row in whichever category page shows it. */
    static View productRow(Activity main, String name) {
        // Several category pages can each hold a list with the same id, so every match in the
        // window's view tree is gathered, not just the first one findViewById would give.
        List<View> lists = new ArrayList<>();
        find(main.getWindow().getDecorView(), R.id.list, lists);
        for (View list : lists) {
            RecyclerView recycler = (RecyclerView) list;
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View row = recycler.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first walk that adds the view and each descendant whose id matches.
     */
    private static void find(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Picks the spinner's entry at a position, as a user's tap does. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The settle lets the work the selection sets off run before the caller reads other views.
        AppHost.settle(300);
    }

    /** The guest's address dialog: picks the first city and its first region. */
    static void chooseGuestAddress(Activity dialogActivity) {
        assertTrue(dialogActivity instanceof AddressDialogActivity);
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null, 5000));
        Dialog dialog = AppHost.dialog();
        Spinner cities = dialog.findViewById(R.id.cities_spinner);
        assertTrue(AppHost.runUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0, 5000));
        pick(cities, 0);
        Spinner regions = dialog.findViewById(R.id.regions_spinner);
        // Regions are awaited only after a city is picked, and the first one is chosen.
        assertTrue(AppHost.runUntil(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 0, 5000));
        pick(regions, 0);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(dialogActivity::isFinishing, 5000));
    }

    @Test
    public void guestChoosesAnAddressThenAddsAndRemovesProductsOfItsCity() {
        Activity main = AppHost.home();
        assertTrue(AppHost.runUntil(() -> productRow(main, "Banana") != null, 5000));
        // A guest's first plus opens the address dialog instead of adding to the cart, which is
        // why two more pluses below give 2.0.
        productRow(main, "Apple").findViewById(R.id.plus_btn).performClick();
        chooseGuestAddress(AppHost.next(2000));
        String address = AppHost.prefs().getString("pref_user_selected_address", null);
        assertNotNull(address);
        // The chosen address is stored as JSON with city_id 1.
        assertTrue(address.contains("\"city_id\":1"));

        // Banana is sold in the second city only.
        assertTrue(AppHost.runUntil(() -> productRow(main, "Banana") == null && productRow(main, "Apple") != null, 5000));
        productRow(main, "Apple").findViewById(R.id.plus_btn).performClick();
        productRow(main, "Apple").findViewById(R.id.plus_btn).performClick();
        AppHost.settle(300);
        // Two pluses give 2.0, shown as a double, while the badge shows 1, the number of cart
        // lines, not of units.
        assertEquals("2.0", ((TextView) productRow(main, "Apple").findViewById(R.id.quantity)).getText().toString());
        TextView badge = main.findViewById(R.id.view_alert_count_textview);
        assertEquals("1", badge.getText().toString());

        productRow(main, "Apple").findViewById(R.id.minus_btn).performClick();
        productRow(main, "Apple").findViewById(R.id.minus_btn).performClick();
        AppHost.settle(300);
        // Two minuses take the quantity back to zero, which shows an empty quantity and must not
        // leave the badge showing 1.
        assertEquals("", ((TextView) productRow(main, "Apple").findViewById(R.id.quantity)).getText().toString());
        assertFalse("1".equals(badge.getText().toString()) && badge.isShown());

        // After a rotation, a plus on the product that the cart held leaves one line for it.
        productRow(main, "Apple").findViewById(R.id.plus_btn).performClick();
        // The recreated activity is a new instance, so rows and the badge are read from it, not
        // from main.
        Activity rotated = AppHost.recreate(main);
        assertTrue(AppHost.runUntil(() -> productRow(rotated, "Apple") != null, 5000));
        productRow(rotated, "Apple").findViewById(R.id.plus_btn).performClick();
        AppHost.settle(300);
        assertEquals("1.0", ((TextView) productRow(rotated, "Apple").findViewById(R.id.quantity)).getText().toString());
        assertEquals("1", ((TextView) rotated.findViewById(R.id.view_alert_count_textview)).getText().toString());
    }
}
