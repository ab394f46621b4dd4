// Stand-in for com.facebook.login.OooOOO (Facebook SDK platform service client, obfuscated name).
package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A request to the Facebook app's token service. There is no Facebook app here, so no service
 * connects and no reply comes; a reply would reach OooO00o.
 */
public class OooOOO implements ServiceConnection {
    /** The context the service was bound from. */
    public Context OooO0oO;
    /** The message code of the reply this client waits for. */
    public int OooOOO0;

    /** The service's reply: its data, or null on an error. */
    public void OooO00o(Bundle result) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
