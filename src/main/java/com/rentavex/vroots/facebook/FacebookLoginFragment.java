/*
 * Runs the Facebook login flow for a host activity that must implement OnFacebookLoginListener.
 * onCreate builds a CallbackManager and registers a FacebookLoginCallback on it. startLogin then
 * requests the email read permission through LoginManager. The result comes back through
 * onActivityResult, and it must reach the CallbackManager for the callback to fire.
 */
package com.rentavex.vroots.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class FacebookLoginFragment extends Fragment {
    //creating object of CallbackManager which handles response once user click login button
    private CallbackManager callbackManager;
    private final List<String> permissions = new ArrayList<>(2);

    /**
     * Registers a new FacebookLoginCallback on the same CallbackManager, and the callback's error
     * path also calls it after a logout. It needs callbackManager set, so it cannot be called
     * before onCreate.
     */
    final void registerLoginCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        callbackManager = CallbackManager.Factory.create();
        //Setting Permissions
        permissions.add("email");
        //Registering the login callback with the CallbackManager
        registerLoginCallback();

    }

    public void startLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, permissions);
    }

    @Override
    public void onAttach(Context context) {
        // Checked before super.onAttach so that a wrong host fails early; the callbacks later cast
        // getActivity() to the listener without checking.
        if (!(context instanceof OnFacebookLoginListener)) {
            throw new IllegalStateException("Activity Must Implement OnFBLogin");
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Sending Back the result to callback manager
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnFacebookLoginListener {
        void onFacebookLoginSuccess(com.facebook.AccessToken token, String id, String name, String email, String imgUrl);

        void onFacebookLoginFailed();
    }
}
