/*
 * Handles the reply to the Graph me request and turns it into one listener call on the fragment's
 * activity. The reply is dropped if the fragment has no activity, and failure is reported for a
 * null object or a missing field. Otherwise it passes the login's access token along with the id,
 * name, email and picture URL.
 */
package com.rentavex.vroots.facebook;

import android.util.Log;

import com.rentavex.vroots.facebook.FacebookLoginFragment.OnFacebookLoginListener;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback parent;
    final LoginResult loginResult;

    FacebookProfileCallback(FacebookLoginCallback parent,
            LoginResult loginResult) {
        this.parent = parent;
        this.loginResult = loginResult;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        Log.d("FBFragment", "onCompleted() called with: object = ["
                + object + "], response = [" + response + "]");
        // A reply that comes after the fragment left its activity has no listener to reach.
        if (parent.fragment.getActivity() == null) {
            return;
        }
        // A failed request gives no object.
        if (object == null) {
            ((OnFacebookLoginListener) parent.fragment.getActivity()).onFacebookLoginFailed();
            return;
        }
        // The picture URL sits two objects deep, under picture, then data, then url. A missing key
        // makes get throw JSONException, and String.valueOf turns a JSON null into the text
        // "null".
        try {
            ((OnFacebookLoginListener) parent.fragment.getActivity())
                    .onFacebookLoginSuccess(loginResult.getAccessToken(), String.valueOf(object.get("id")),
                            String.valueOf(object.get("name")), String.valueOf(object.get("email")),
                            String.valueOf(((JSONObject) ((JSONObject) object.get("picture")).get("data")).get("url")));
        } catch (JSONException e) {
            e.printStackTrace();
            ((OnFacebookLoginListener) parent.fragment.getActivity()).onFacebookLoginFailed();
        }
    }
}
