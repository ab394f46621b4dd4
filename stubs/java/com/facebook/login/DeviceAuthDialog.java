// Stand-in for com.facebook.login.DeviceAuthDialog (Facebook SDK, an AAR).
package com.facebook.login;

/** Device-code login; never shown here, so its steps do nothing. */
public class DeviceAuthDialog {
    /** Polls for the login. */
    public void OooO0Oo() {
    }

    /** Schedules the next poll. */
    public void OooO0oO() {
    }
}
