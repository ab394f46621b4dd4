// Stand-in for com.vungle.ads.VungleError (Vungle SDK, an AAR).
package com.vungle.ads;

/** A Vungle error. */
public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
