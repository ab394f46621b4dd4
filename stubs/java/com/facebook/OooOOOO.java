// Stand-in for com.facebook.OooOOOO (Facebook SDK FacebookCallback, obfuscated name).
package com.facebook;

/** The result callback of a login or dialog: onSuccess(result), onCancel(), OooOO0o(error). */
public interface OooOOOO {
    void onSuccess(Object result);

    void onCancel();

    void OooOO0o(OooOOo0 error);
}
