/*
 * Unit tests of app model and helper classes run under Robolectric: how ApiResponse.fromResponse
 * sorts replies, when a Product unit counts as discounted, how CartItem steps and prices
 * quantities, what LabelTextView shows, and the Validators rules. Products are built from JSON
 * with Gson, and answer wraps JSON in a retrofit Response, so the tests use the same parsing the
 * app's replies do.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.response.ApiErrorResponse;
import app.api.response.ApiPlainErrorResponse;
import app.api.response.ApiResponse;
import app.api.response.ApiSuccessResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentavex.shared.ui.custom.LabelTextView;
import com.rentavex.vroots.ui.login.ValidationException;
import com.rentavex.vroots.ui.login.Validators;
import com.rentavex.vroots.vo.CartItem;
import com.rentavex.vroots.vo.IllegalAddProductException;
import com.rentavex.vroots.vo.Product;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The rules the jobs rest on: the server's success rule, discounts, cart quantities, and fields. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static final Gson GSON = new Gson();

    private static ApiResponse<Integer> answer(String json) {
        // Parses the JSON as an ApiResponse body, wraps it in a successful retrofit Response, and
        // lets fromResponse choose the subtype.
        ApiResponse<Integer> body = GSON.fromJson(json, new TypeToken<ApiResponse<Integer>>() { }.getType());
        return ApiResponse.Companion.fromResponse(Response.success(body));
    }

    @Test
    public void onlyDataWithStatusOneIsASuccess() {
        // Status 1 with data is a success; status 0 is an error with its message even when data is
        // present.
        assertEquals(5, (int) ((ApiSuccessResponse<Integer>) answer("{\"status\":1,\"message\":\"ok\",\"data\":5}")).getBody());
        assertEquals("Wrong mobile", ((ApiErrorResponse<Integer>) answer("{\"status\":0,\"message\":\"Wrong mobile\",\"data\":5}")).getErrorMessage());
        // Status 1 with null data is a plain error carrying the message, and an HTTP 500 is an
        // error whose message is the body text.
        assertEquals("Nothing", ((ApiPlainErrorResponse<Integer>) answer("{\"status\":1,\"message\":\"Nothing\",\"data\":null}")).getErrorMessage());
        Response<ApiResponse<Integer>> failed = Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "Server down"));
        assertEquals("Server down", ((ApiErrorResponse<Integer>) ApiResponse.Companion.fromResponse(failed)).getErrorMessage());
    }

    private static Product product(double maxQuantity, String priceAfterDiscount) {
        // One main unit priced 1.2 with step 0.5; max_qty and price_after_discount vary, and
        // passing the text null makes the discount price JSON null.
        return GSON.fromJson("{\"id\":1,\"name_en\":\"Tomato\",\"status\":\"1\",\"max_qty\":" + maxQuantity
                + ",\"productUnits\":[{\"id\":11,\"is_main\":true,\"price\":1.2,\"step\":0.5,\"price_after_discount\":"
                + priceAfterDiscount + "}]}", Product.class);
    }

    @Test
    public void aUnitIsDiscountedOnlyWhenItsPricesDiffer() {
        // Equal prices or no discount price mean not discounted; 0.9 against 1.2 is discounted.
        assertFalse(product(5, "1.2").getSelectedUnit().isDiscounted());
        assertFalse(product(5, "null").getSelectedUnit().isDiscounted());
        assertTrue(product(5, "0.9").getSelectedUnit().isDiscounted());
    }

    @Test
    public void aProductWithoutUnitsHasNoSelectedUnit() {
        assertNull(GSON.fromJson("{\"id\":1,\"name_en\":\"Tomato\"}", Product.class).getSelectedUnit());
    }

    @Test
    public void aPriceLabelBuiltInCodeShowsWhatItIsGiven() {
        LabelTextView label = new LabelTextView(AppHost.app());
        label.setLabel("JOD");
        label.setNum("1.5");
        assertEquals("JOD", label.getLabelTextView().getText().toString());
        assertEquals("1.5", label.getNumTextView().getText().toString());
    }

    @Test
    public void cartQuantitiesGoBySteps_stopAtTheMaximum_andPriceTheLineAfterDiscount() {
        // A new item starts at one step, 0.5; two increases would reach 1.5 but the maximum caps
        // it at 1.2, priced at the discount, 1.2 x 0.9 = 1.08.
        CartItem item = new CartItem(product(1.2, "0.9"));
        assertEquals(0.5, item.getQuantity(), 1e-9);
        item.increase();
        item.increase();
        assertEquals(1.2, item.getQuantity(), 1e-9);
        assertEquals(1.08, item.getTotalPrice(), 1e-9);
        // Without a discount price the line uses price, 0.5 x 1.2 = 0.6, and a maximum of 0
        // refuses even the first step.
        assertEquals(0.6, new CartItem(product(5, "null")).getTotalPrice(), 1e-9);
        assertThrows(IllegalAddProductException.class, () -> new CartItem(product(0, "null")));
    }

    @Test
    public void mobilesAreElevenDigitsFrom01AndPasswordsAtLeastSixCharacters() {
        android.content.Context context = AppHost.app();
        assertEquals("01234567890", Validators.INSTANCE.validateMobile("01234567890", context));
        // The bad mobiles are ten digits, a leading 1, a letter, and empty.
        for (String bad : new String[] {"0123456789", "11234567890", "0123456789a", ""}) {
            assertThrows(bad, ValidationException.class, () -> Validators.INSTANCE.validateMobile(bad, context));
        }
        assertEquals("secret", Validators.INSTANCE.validatePassword("secret", context));
        // Six characters pass and five throw.
        assertThrows(ValidationException.class, () -> Validators.INSTANCE.validatePassword("12345", context));
    }
}
