// Stands in for the app's server: the shop's catalogue (read from a JSON file) and its users,
// addresses and orders (kept in memory).
package vrootsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the shop's endpoints do. Each method answers the "data" of a reply, or throws Refused with
 * the message of a reply with status 0. Not thread-safe: the caller serializes the calls.
 */
final class Shop {
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    private final JsonObject catalogue;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private int lastUserId;
    private int lastAddressId;
    private int lastOrderId;

    Shop(Path cataloguePath) throws IOException {
        try (Reader reader = Files.newBufferedReader(cataloguePath, StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, JsonObject.class);
        }
    }

    void setAppVersions(int minimum, int latest) {
        JsonObject versions = catalogue.getAsJsonObject("app_versions");
        versions.addProperty("minimum", minimum);
        versions.addProperty("latest", latest);
    }

    // ---- catalogue ----

    JsonElement categories() {
        return catalogue.getAsJsonArray("categories");
    }

    JsonElement products(int categoryId, Integer cityId) throws Refused {
        byId("categories", categoryId, "Unknown category");
        if (cityId != null) {
            byId("cities", cityId, "Unknown city");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (contains(product.getAsJsonArray("category_ids"), categoryId)
                    && (cityId == null || !product.has("city_ids")
                    || contains(product.getAsJsonArray("city_ids"), cityId))) {
                JsonObject copy = product.deepCopy();
                copy.remove("category_ids");
                copy.remove("city_ids");
                answer.add(copy);
            }
        }
        return answer;
    }

    JsonElement cities(int provinceId) throws Refused {
        JsonArray answer = where("cities", "province_id", provinceId);
        if (answer.size() == 0) {
            throw new Refused("Unknown province");
        }
        return answer;
    }

    JsonElement regions(int cityId) throws Refused {
        byId("cities", cityId, "Unknown city");
        return where("regions", "city_id", cityId);
    }

    JsonElement configurations() {
        return catalogue.getAsJsonArray("configurations");
    }

    JsonElement timeSlots() {
        return catalogue.getAsJsonArray("delivery_days");
    }

    JsonElement cartSettings(int userAddressId) throws Refused {
        JsonObject address = address(userAddressId);
        return where("cart_settings", "region_id", address.get("region_id").getAsInt());
    }

    /**
     * 1 = below the minimum version (must update), 2 = below the latest (may update), 0 = up to date.
     */
    JsonElement checkAppVersion(JsonObject body) throws Refused {
        int version = requireInt(body, "VersionNumber");
        JsonObject versions = catalogue.getAsJsonObject("app_versions");
        if (version < versions.get("minimum").getAsInt()) {
            return new JsonPrimitive(1);
        }
        if (version < versions.get("latest").getAsInt()) {
            return new JsonPrimitive(2);
        }
        return new JsonPrimitive(0);
    }

    // ---- users ----

    JsonElement createAccount(JsonObject body) throws Refused {
        String name = requireString(body, "name");
        String mobile = requireString(body, "mobile");
        String password = requireString(body, "password");
        return newUser(name, optString(body, "email"), mobile, null, password, "mobile");
    }

    JsonElement login(JsonObject body) throws Refused {
        String mobile = requireString(body, "mobile");
        String password = requireString(body, "password");
        JsonObject user = userWith("mobile", mobile);
        if (user == null || !password.equals(passwords.get(user.get("id").getAsInt()))) {
            throw new Refused("Wrong mobile number or password");
        }
        return user;
    }

    /**
     * Signs in the user of a known Facebook account; an unknown account becomes a new user, which
     * needs a mobile number.
     */
    JsonElement loginWithFacebook(JsonObject body) throws Refused {
        String fbAccountId = requireString(body, "fb_account_id");
        JsonObject user = userWith("fb_account_id", fbAccountId);
        if (user != null) {
            return user;
        }
        String mobile = optString(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refused("Please enter your mobile number to complete the registration");
        }
        return newUser(requireString(body, "name"), optString(body, "email"), mobile, fbAccountId, null,
                "facebook");
    }

    private JsonObject newUser(String name, String email, String mobile, String fbAccountId, String password,
            String channel) throws Refused {
        if (userWith("mobile", mobile) != null) {
            throw new Refused("This mobile number is already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", ++lastUserId);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("status", "1");
        user.addProperty("fb_account_id", fbAccountId);
        user.addProperty("balance", "0");
        user.addProperty("registration_channel", channel);
        users.put(lastUserId, user);
        if (password != null) {
            passwords.put(lastUserId, password);
        }
        return user;
    }

    private JsonObject userWith(String field, String value) {
        for (JsonObject user : users.values()) {
            if (user.get(field).isJsonPrimitive() && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject user(int userId) throws Refused {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Refused("Unknown user");
        }
        return user;
    }

    // ---- addresses ----

    JsonElement userAddresses(int userId) throws Refused {
        user(userId);
        JsonArray answer = new JsonArray();
        for (JsonObject address : addresses.values()) {
            if (address.get("userId").getAsInt() == userId) {
                answer.add(address);
            }
        }
        return answer;
    }

    JsonElement addUserAddress(JsonObject body) throws Refused {
        int userId = requireInt(body, "userId");
        user(userId);
        int cityId = requireInt(body, "city_id");
        int regionId = requireInt(body, "region_id");
        JsonObject city = byId("cities", cityId, "Unknown city");
        JsonObject region = byId("regions", regionId, "Unknown region");
        if (region.get("city_id").getAsInt() != cityId) {
            throw new Refused("The region is not in that city");
        }
        boolean isDefault = body.has("is_default") && body.get("is_default").getAsBoolean();
        if (isDefault) {
            clearDefault(userId);
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", ++lastAddressId);
        address.addProperty("address_title", optString(body, "address_title"));
        address.addProperty("address_details", optString(body, "address_details"));
        address.addProperty("city_id", cityId);
        address.addProperty("region_id", regionId);
        address.add("city_name_en", city.get("name_en"));
        address.add("city_name_ar", city.get("name_ar"));
        address.add("region_name_en", region.get("name_en"));
        address.add("region_name_ar", region.get("name_ar"));
        address.addProperty("is_default", isDefault);
        address.addProperty("apartment_code", optString(body, "apartment_code"));
        address.add("latitude", body.get("latitude"));
        address.add("longitude", body.get("longitude"));
        address.addProperty("userId", userId);
        address.addProperty("deleted", false);
        addresses.put(lastAddressId, address);
        return address;
    }

    JsonElement deleteUserAddress(JsonObject body) throws Refused {
        JsonObject address = address(requireInt(body, "id"));
        addresses.remove(address.get("id").getAsInt());
        return address;
    }

    JsonElement setDefaultUserAddress(JsonObject body) throws Refused {
        JsonObject address = address(requireInt(body, "id"));
        int userId = requireInt(body, "userId");
        if (address.get("userId").getAsInt() != userId) {
            throw new Refused("Unknown address");
        }
        boolean isDefault = requireBoolean(body, "is_default");
        if (isDefault) {
            clearDefault(userId);
        }
        address.addProperty("is_default", isDefault);
        return address;
    }

    private void clearDefault(int userId) {
        for (JsonObject address : addresses.values()) {
            if (address.get("userId").getAsInt() == userId) {
                address.addProperty("is_default", false);
            }
        }
    }

    private JsonObject address(int addressId) throws Refused {
        JsonObject address = addresses.get(addressId);
        if (address == null) {
            throw new Refused("Unknown address");
        }
        return address;
    }

    // ---- orders ----

    /**
     * Stores the order. Each item is charged the unit's current price (after discount) from the
     * catalogue; the order carries the shown fees of its address's region.
     */
    JsonElement addOrder(JsonObject body) throws Refused {
        int userId = requireInt(body, "user_id");
        user(userId);
        JsonObject address = address(requireInt(body, "user_address_id"));
        if (address.get("userId").getAsInt() != userId) {
            throw new Refused("Unknown address");
        }
        int slotId = requireInt(body, "delivery_slot_id");
        if (!slot(slotId).get("enabled").getAsBoolean()) {
            throw new Refused("This delivery time is not available, please choose another one");
        }
        String slotDate = requireString(body, "selected_slot_date");
        String slotTime = requireString(body, "selected_slot_time");
        JsonElement itemsSent = body.get("orderItems");
        if (itemsSent == null || !itemsSent.isJsonArray() || itemsSent.getAsJsonArray().size() == 0) {
            throw new Refused("The order has no items");
        }

        JsonArray items = new JsonArray();
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonElement element : itemsSent.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            int unitId = requireInt(sent, "product_unit_id");
            BigDecimal quantity = requireNumber(sent, "quantity");
            if (quantity.signum() <= 0) {
                throw new Refused("Wrong quantity");
            }
            JsonObject product = null;
            JsonObject unit = null;
            for (JsonElement p : catalogue.getAsJsonArray("products")) {
                for (JsonElement u : p.getAsJsonObject().getAsJsonArray("productUnits")) {
                    if (u.getAsJsonObject().get("id").getAsInt() == unitId) {
                        product = p.getAsJsonObject();
                        unit = u.getAsJsonObject();
                    }
                }
            }
            if (unit == null) {
                throw new Refused("Unknown product");
            }
            if (!"1".equals(product.get("status").getAsString()) || !"1".equals(unit.get("status").getAsString())) {
                throw new Refused(product.get("name_en").getAsString() + " is not available");
            }
            BigDecimal unitPrice = unit.get("price_after_discount").getAsBigDecimal();
            subtotal = subtotal.add(unitPrice.multiply(quantity));
            JsonObject item = new JsonObject();
            item.addProperty("product_unit_id", unitId);
            item.addProperty("quantity", quantity.doubleValue());
            item.addProperty("price", unitPrice.doubleValue());
            item.addProperty("notes", optString(sent, "notes"));
            item.add("product_name", product.get("name_ar"));
            item.add("product_name_en", product.get("name_en"));
            item.add("product_unit_name", unit.get("unit_name_ar"));
            item.add("product_unit_name_en", unit.get("unit_name_en"));
            item.add("image_url", unit.get("image"));
            items.add(item);
        }

        JsonArray fees = new JsonArray();
        for (JsonElement fee : where("cart_settings", "region_id", address.get("region_id").getAsInt())) {
            if (fee.getAsJsonObject().get("is_shown").getAsBoolean()) {
                fees.add(fee);
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("id", 1);
        status.addProperty("status_name", "Initiated");

        JsonObject order = new JsonObject();
        order.addProperty("id", ++lastOrderId);
        order.addProperty("user_id", userId);
        order.addProperty("order_number", String.valueOf(100000 + lastOrderId));
        order.add("user_address_id", address.get("id"));
        order.addProperty("order_status_id", "1");
        order.addProperty("notes", optString(body, "notes"));
        order.addProperty("delivery_slot_id", slotId);
        order.addProperty("selected_slot_date", slotDate);
        order.addProperty("selected_slot_time", slotTime);
        order.add("orderItems", items);
        order.add("order_status", status);
        order.addProperty("order_subtotal", subtotal.doubleValue());
        order.add("order_cart_settings", fees);
        orders.put(lastOrderId, order);
        return order;
    }

    /**
     * The user's orders, newest first, each wrapped as {"order": ...}.
     */
    JsonElement userOrders(int userId) throws Refused {
        user(userId);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("user_id").getAsInt() == userId) {
                mine.add(0, wrap(order));
            }
        }
        JsonArray answer = new JsonArray();
        mine.forEach(answer::add);
        return answer;
    }

    JsonElement orderDetails(int orderId) throws Refused {
        return wrap(order(orderId));
    }

    JsonElement orderItems(int orderId) throws Refused {
        return order(orderId).get("orderItems");
    }

    private JsonObject order(int orderId) throws Refused {
        JsonObject order = orders.get(orderId);
        if (order == null) {
            throw new Refused("Unknown order");
        }
        return order;
    }

    private static JsonObject wrap(JsonObject order) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("order", order);
        return wrapper;
    }

    private JsonObject slot(int slotId) throws Refused {
        for (JsonElement day : catalogue.getAsJsonArray("delivery_days")) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("deliverySlots")) {
                if (slot.getAsJsonObject().get("id").getAsInt() == slotId) {
                    return slot.getAsJsonObject();
                }
            }
        }
        throw new Refused("Unknown delivery time");
    }

    // ---- helpers ----

    private JsonObject byId(String list, int id, String unknownMessage) throws Refused {
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Refused(unknownMessage);
    }

    private JsonArray where(String list, String field, int value) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            JsonElement found = element.getAsJsonObject().get(field);
            if (found != null && found.getAsInt() == value) {
                answer.add(element);
            }
        }
        return answer;
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement element : ids) {
            if (element.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement require(JsonObject body, String name) throws Refused {
        JsonElement element = body == null ? null : body.get(name);
        if (element == null || element.isJsonNull()) {
            throw new Refused("Missing field: " + name);
        }
        return element;
    }

    private static int requireInt(JsonObject body, String name) throws Refused {
        return require(body, name).getAsInt();
    }

    private static BigDecimal requireNumber(JsonObject body, String name) throws Refused {
        return require(body, name).getAsBigDecimal();
    }

    private static boolean requireBoolean(JsonObject body, String name) throws Refused {
        return require(body, name).getAsBoolean();
    }

    private static String requireString(JsonObject body, String name) throws Refused {
        String value = require(body, name).getAsString();
        if (value.isEmpty()) {
            throw new Refused("Missing field: " + name);
        }
        return value;
    }

    private static String optString(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
