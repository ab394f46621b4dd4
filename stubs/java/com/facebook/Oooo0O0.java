// Stand-in for com.facebook.Oooo0O0 (Facebook SDK GraphRequestBatch, obfuscated name).
package com.facebook;

import java.util.ArrayList;

/** A batch of Graph API requests and the token refreshes waiting on it. */
public final class Oooo0O0 {
    public final ArrayList OooOO0 = new ArrayList();
}
