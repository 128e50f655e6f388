package com.rentavex.vroots.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.j;
import com.facebook.login.J;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the login flow; the host activity must implement OnFacebookLoginListener.
 */
public class FacebookLoginFragment extends Fragment {
    //creating object of CallbackManager which handles response once user click login button
    private j callbackManager;
    /**
     * Only "email" is added, once per create.
     */
    private final List<String> permissions = new ArrayList<>(2);

    /**
     * Can be called again after logout; it replaces the callback on the same manager.
     */
    final void registerLoginCallback() {
        J.a().a(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void b(Bundle save) {
        super.b(save);
        // The manager must exist before registering, since the callback is bound to it.
        callbackManager = j.a_2.a();
        //Setting Permissions
        permissions.add("email");
        //Registering the login callback with the CallbackManager
        registerLoginCallback();

    }

    public void startLogin() {
        // Results come back through the activity result override below.
        J.a().a(this, permissions);
    }

    @Override
    public void a(Context context) {
        // Fails at attach, so later casts to the listener cannot fail on a host of the wrong type.
        if (!(context instanceof OnFacebookLoginListener)) {
            throw new IllegalStateException("Activity Must Implement OnFBLogin");
        }
        super.a(context);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Without this forward, the login callbacks never fire.
        super.a(requestCode, resultCode, data);
        //Sending Back the result to callback manager
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnFacebookLoginListener {
        void onFacebookLoginSuccess(com.facebook.b_2 token, String id, String name, String email, String imgUrl);

        void onFacebookLoginFailed();
    }
}
