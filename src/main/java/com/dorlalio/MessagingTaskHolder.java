package com.dorlalio;

import org.json.JSONObject;

import com.facebook.OooOOo0;

/**
 * A Facebook result callback of a screen (1: the login button, 0: a share dialog), or a signalling
 * message (method and params) for the call controller in target.
 */
public final class MessagingTaskHolder implements com.facebook.OooOOOO {
    public final Object target;
    public final int kind;
    public String method;
    public JSONObject params;

    public MessagingTaskHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    /** A cancelled Facebook login gives the login buttons back. */
    @Override
    public void onCancel() {
        if (kind == 1) {
            ((Login) target).enableLoginButtons();
        }
    }

    @Override
    public void OooOO0o(OooOOo0 error) {
        onCancel();
    }
}
