// Stands in for the Facebook SDK's GraphRequest (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for the signed-in user's profile ("/me"). The account is the one this device signs
 * in with, given by the system properties facebook.account.id, facebook.account.name,
 * facebook.account.email and facebook.account.picture (a URL). The answer holds the fields asked
 * for in the "fields" parameter (id and name when none are asked for) that the account has;
 * email only when the token was granted the "email" permission.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers the callback on the main thread.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = readMe();
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject readMe() {
        String fields = parameters.getString("fields", "id,name");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id":
                        me.put("id", accessToken.getUserId());
                        break;
                    case "name":
                        me.putOpt("name", System.getProperty("facebook.account.name"));
                        break;
                    case "email":
                        if (accessToken.getPermissions().contains("email")) {
                            me.putOpt("email", System.getProperty("facebook.account.email"));
                        }
                        break;
                    case "picture":
                        String url = System.getProperty("facebook.account.picture");
                        if (url != null) {
                            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
                        }
                        break;
                    // An unknown field is left out here; the Graph API answers one with an error.
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return me;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
