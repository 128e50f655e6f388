package com.rentavex.vroots.facebook;

import android.util.Log;

import com.rentavex.vroots.facebook.FacebookLoginFragment.OnFacebookLoginListener;
import com.facebook.B;
import com.facebook.F;
import com.facebook.login.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the profile graph reply and passes the fields to the host listener.
 */
class FacebookProfileCallback implements B.c_2 {
    final FacebookLoginCallback parent;
    final L loginResult;

    FacebookProfileCallback(FacebookLoginCallback parent,
            L loginResult) {
        this.parent = parent;
        this.loginResult = loginResult;
    }

    @Override
    public void a(JSONObject object, F response) {
        Log.d("FBFragment", "onCompleted() called with: object = ["
                + object + "], response = [" + response + "]");
        // A missing field throws JSONException and reports failure; a missing picture, data or url
        // key behaves the same.
        try {
            ((OnFacebookLoginListener) parent.fragment.g())
                    .onFacebookLoginSuccess(loginResult.a(), String.valueOf(object.get("id")),
                            String.valueOf(object.get("name")), String.valueOf(object.get("email")),
                            String.valueOf(((JSONObject) ((JSONObject) object.get("picture")).get("data")).get("url")));
        } catch (JSONException e) {
            // The host is cast to the listener; attach checks this, so a detached fragment is not
            // covered.
            e.printStackTrace();
            ((OnFacebookLoginListener) parent.fragment.g()).onFacebookLoginFailed();
        }
    }
}
