// Stand-in for com.google.android.gms.cloudmessaging.Rpc (play-services-cloud-messaging, an AAR).
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/** Requests to Play services' messaging service; it is not on this device, so each request fails. */
public class Rpc {
    public Rpc(Context context) {
    }

    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
