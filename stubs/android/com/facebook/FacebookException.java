// Stands in for the Facebook SDK's FacebookException (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

/**
 * An error reported by the Facebook SDK.
 */
public class FacebookException extends RuntimeException {
    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }
}
