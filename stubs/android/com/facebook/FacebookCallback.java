// Stands in for the Facebook SDK's FacebookCallback (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

/**
 * Receives the outcome of a Facebook operation such as a login.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
