// Stands in for the Facebook SDK's FacebookAuthorizationException (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

/**
 * An error while signing in or granting permissions.
 */
public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException() {
        super();
    }

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
