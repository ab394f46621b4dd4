/*
 * Callback receiving a dialog's result bundle or its failure exception.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface OooooO0 {
    void OooO0O0(Bundle bundle, FacebookException facebookException);
}
