package com.rentavex.vroots.facebook;

import android.os.Bundle;
import android.util.Log;

import com.rentavex.vroots.facebook.FacebookLoginFragment.OnFacebookLoginListener;
import com.facebook.B;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.J;
import com.facebook.login.L;
import com.facebook.m;

/**
 * Routes the login outcome to the host listener, cancel included.
 */
class FacebookLoginCallback implements m<L> {
    final FacebookLoginFragment fragment;

    FacebookLoginCallback(FacebookLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        ((OnFacebookLoginListener) fragment.g()).onFacebookLoginFailed();
    }

    @Override
    public void a(L loginResult) {
        Log.i("FBFragment", "Facebook Login Successfully");
        // After login, asks for the profile with the same token that goes to the listener.
        B
                request = B.a(loginResult.a(), new FacebookProfileCallback(this, loginResult));
        //Creating Bundle and putting which attributes you want from user
        Bundle parameters = new Bundle();
        // Email comes back only if the user granted that permission.
        parameters.putString("fields", "id,name,link,email,picture");
        request.a(parameters);
        // The request runs asynchronously, and its result reaches FacebookProfileCallback.
        request.c();
    }

    @Override
    public void a(FacebookException exception) {
        // On an authorization error with a current token, logs out and registers again, leaving
        // the listener untouched.
        if (exception instanceof FacebookAuthorizationException) {
            if (com.facebook.b_2.c() != null) {
                J.a().b();
                fragment.registerLoginCallback();
                return;
            }
        }
        ((OnFacebookLoginListener) fragment.g()).onFacebookLoginFailed();
    }
}
