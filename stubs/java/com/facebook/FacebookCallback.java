// Stand-in for com.facebook.FacebookCallback (Facebook SDK, an AAR).
package com.facebook;

/** The result callback of a login or dialog. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
