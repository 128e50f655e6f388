/*
 * Receives the outcome of a Facebook login and reports it to the fragment's activity as an
 * OnFacebookLoginListener. Success is not reported here; instead it starts an asynchronous Graph
 * me request, and FacebookProfileCallback reports the result later. A cancel, or an error other
 * than the case handled at the error branch, reports failure at once.
 */
package com.rentavex.vroots.facebook;

import android.os.Bundle;
import android.util.Log;

import com.rentavex.vroots.facebook.FacebookLoginFragment.OnFacebookLoginListener;
import com.facebook.GraphRequest;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookLoginFragment fragment;

    FacebookLoginCallback(FacebookLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        ((OnFacebookLoginListener) fragment.getActivity()).onFacebookLoginFailed();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.i("FBFragment", "Facebook Login Successfully");
        // The profile callback receives this object and the login result, so it can reach the
        // fragment and pass on the same access token.
        GraphRequest
                request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookProfileCallback(this, loginResult));
        //Creating Bundle and putting which attributes you want from user
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onError(FacebookException exception) {
        // An authorization error while a token is still stored is handled by logging out and
        // registering a fresh callback, without telling the listener. Any other error, or an error
        // with no stored token, reports failure.
        if (exception instanceof FacebookAuthorizationException) {
            if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
                fragment.registerLoginCallback();
                return;
            }
        }
        ((OnFacebookLoginListener) fragment.getActivity()).onFacebookLoginFailed();
    }
}
