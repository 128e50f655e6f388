/*
 * Exercises sign-in from the home screen's login entry: registration, field validation, the
 * server's password check, and a Facebook sign-in whose account is read from system properties.
 * The helpers newMobile, register and signedInHome are also used by other test classes to get a
 * fresh signed-in user. Success is judged by the JSON the app stores under pref_user in
 * AppHost.prefs and by which activity AppHost.next reports.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.rentavex.vroots.ui.register.RegisterActivity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Seeded from the clock modulo 10000000, so separate runs against the same server are unlikely
     * to reuse a mobile number; a seed of 4521337 makes the first number 4521338.
     */
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 10000000));

    static String newMobile() {
        // Formats 01 plus nine zero-padded digits, eleven characters, which is the shape the
        // mobile validator accepts; 4521338 becomes 01004521338.
        return String.format("01%09d", MOBILES.incrementAndGet());
    }

    /**
     * Clicks the home screen's login entry and answers the activity it starts.
     */
    private static Activity loginScreen() {
        Activity main = AppHost.home();
        main.findViewById(R.id.tvLogin).performClick();
        return AppHost.next(2000);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Registers a new user through the register screen; answers its mobile. */
    static String register(Activity login, String password) {
        // The register screen is opened from the login screen, which stays below it, so callers
        // can keep typing into the same login screen afterwards.
        login.findViewById(ViewIds.btnRegister).performClick();
        Activity register = AppHost.next(2000);
        assertTrue(register instanceof RegisterActivity);
        String mobile = newMobile();
        type(register, ViewIds.name, "Sara");
        type(register, ViewIds.mobile, mobile);
        type(register, ViewIds.email, "sara@example.com");
        type(register, ViewIds.password, password);
        register.findViewById(ViewIds.submit).performClick();
        // The register screen finishing is the sign that the new user was accepted.
        assertTrue(AppHost.runUntil(register::isFinishing, 5000));
        return mobile;
    }

    /** Registers a new user, then opens the app again: its home screen, signed in. */
    static Activity signedInHome() {
        // Home is opened again after registering so that it is built with the stored user.
        register(loginScreen(), "secret1");
        return AppHost.home();
    }

    @After
    public void signOutOfFacebook() {
        // Clearing the id after each test keeps one test's Facebook account from reaching the
        // next; the name, email and picture properties stay set.
        System.clearProperty("facebook.account.id");
    }

    @Test
    public void registeringSignsTheNewUserIn() {
        Activity login = loginScreen();
        register(login, "secret1");
        assertTrue(AppHost.prefs().getString("pref_user", "").contains("\"name\":\"Sara\""));
    }

    @Test
    public void wrongFieldsShowTheirMessageAndSendNothing() {
        Activity login = loginScreen();
        // A four-character mobile fails first; the next attempt gives a valid mobile with a
        // three-character password, so only the password message shows.
        type(login, ViewIds.mobile, "0123");
        type(login, ViewIds.password, "secret1");
        login.findViewById(ViewIds.btnLogin).performClick();
        assertEquals(login.getString(R.string.valid_mobile_number), ShadowToast.getTextOfLatestToast());

        type(login, ViewIds.mobile, "01234567890");
        type(login, ViewIds.password, "123");
        login.findViewById(ViewIds.btnLogin).performClick();
        assertEquals(login.getString(R.string.valid_password), ShadowToast.getTextOfLatestToast());
        // The pause gives any request time to finish before checking that no user was stored.
        AppHost.settle(300);
        assertNull(AppHost.prefs().getString("pref_user", null));
    }

    @Test
    public void loginChecksThePasswordOnTheServerAndTheHomeMenusFollow() {
        Activity main = AppHost.home();
        main.findViewById(R.id.tvLogin).performClick();
        Activity login = AppHost.next(2000);
        String mobile = register(login, "secret1");
        // Registering signed the user in, so the stored user is removed to test signing in with
        // that mobile from scratch.
        AppHost.prefs().edit().remove("pref_user").commit();

        type(login, ViewIds.mobile, mobile);
        type(login, ViewIds.password, "wrong-password");
        login.findViewById(ViewIds.btnLogin).performClick();
        assertTrue(AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        // The wrong password's message is checked as this literal text, not as a string resource.
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.prefs().getString("pref_user", null));

        type(login, ViewIds.password, "secret1");
        login.findViewById(ViewIds.btnLogin).performClick();
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        assertNotNull(AppHost.prefs().getString("pref_user", null));
        // Coming back to main must refresh its menu: orders shown and the login entry gone.
        AppHost.returnTo(main);
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tvOrders).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.tvLogin).getVisibility());
    }

    @Test
    public void facebookSignInOfANewAccountAsksForTheMobileThenSignsIn() {
        String id = "fb" + System.nanoTime();
        signInToFacebookAs(id);
        Activity login = loginScreen();
        login.findViewById(ViewIds.btnFbLogin).performClick();
        // For an account the server does not know, the login screen adds an edtMobile field to ask
        // for a mobile number before signing in.
        assertTrue(AppHost.runUntil(() -> login.findViewById(ViewIds.edtMobile) != null, 5000));

        type(login, ViewIds.edtMobile, newMobile());
        login.findViewById(ViewIds.submit).performClick();
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        // The stored user contains the Facebook id used for this sign-in.
        assertTrue(AppHost.prefs().getString("pref_user", "").contains(id));
    }

    private static void signInToFacebookAs(String id) {
        System.setProperty("facebook.account.id", id);
        System.setProperty("facebook.account.name", "Omar");
        System.setProperty("facebook.account.email", "omar@example.com");
        // The picture URL points at the local server on AppHost.SERVER_PORT.
        System.setProperty("facebook.account.picture", "http://127.0.0.1:" + AppHost.SERVER_PORT + "/images/omar.png");
    }

    @Test
    public void facebookSignInWorksAfterTheLoginScreenIsRecreated() {
        signInToFacebookAs("fb" + System.nanoTime());
        // The login screen is recreated before the click, so the Facebook flow must work on the
        // new instance, not only on the one first opened.
        Activity login = AppHost.recreate(loginScreen());
        login.findViewById(ViewIds.btnFbLogin).performClick();
        assertTrue(AppHost.runUntil(() -> login.findViewById(ViewIds.edtMobile) != null, 5000));
    }

    @Test
    public void leavingTheLoginScreenWhileFacebookAnswersIsHarmless() {
        signInToFacebookAs("fb" + System.nanoTime());
        Activity login = loginScreen();
        login.findViewById(ViewIds.btnFbLogin).performClick();
        // The user leaves before Facebook answers.
        AppHost.close(login);
        // After the screen is closed, the late Facebook answer must not store a user.
        AppHost.settle(300);
        assertNull(AppHost.prefs().getString("pref_user", null));
    }
}
