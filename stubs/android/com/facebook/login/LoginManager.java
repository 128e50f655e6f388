// Stands in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), which cannot be had here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

/**
 * Signs in to Facebook. No sign-in screen can be shown here: the account this device signs in
 * with is given by the system property facebook.account.id. With one set, the login succeeds
 * for it and grants the permissions asked for; with none, the user is taken to have cancelled.
 * As with the real one, the outcome comes back to the fragment's onActivityResult, which must
 * pass it on to the CallbackManager that the callback was registered on.
 */
public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_USER_ID = "com.facebook.login.user_id";
    private static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        return onLoginResult(resultCode, data, callback);
                    }
                });
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        String userId = System.getProperty("facebook.account.id");
        final int resultCode;
        final Intent data = new Intent();
        if (userId == null || userId.isEmpty()) {
            resultCode = Activity.RESULT_CANCELED;
        } else {
            resultCode = Activity.RESULT_OK;
            data.putExtra(EXTRA_USER_ID, userId);
            data.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString());
            data.putExtra(EXTRA_PERMISSIONS, permissions.toArray(new String[0]));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(LOGIN_REQUEST_CODE, resultCode, data);
            }
        });
    }

    public void logOut() {
        // Only the token is cleared; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return true;
        }
        HashSet<String> granted = new HashSet<>();
        // Every permission asked for is granted; the SDK can report some as declined.
        for (String permission : data.getStringArrayExtra(EXTRA_PERMISSIONS)) {
            granted.add(permission);
        }
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                data.getStringExtra(EXTRA_USER_ID), granted);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
        return true;
    }
}
