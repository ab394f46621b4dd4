/*
 * A success continuation for an instance-id token task: then wraps whatever token it receives in
 * an already-completed task, so the chain goes on with that same token.
 */
package com.dorlalio;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.iid.FirebaseInstanceId;

/** After an instance-id token arrived: its result for the sender and scope. */
public final class TokenSuccessHandler implements SuccessContinuation {
    public final FirebaseInstanceId instanceId;
    public final String senderId;
    public final String scope;
    public final String appId;

    public TokenSuccessHandler(FirebaseInstanceId instanceId, String senderId, String scope, String appId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
        this.scope = scope;
        this.appId = appId;
    }

    @Override
    public Task then(Object token) {
        // Tasks.forResult gives a task that is already finished with this value, so the next step
        // sees the token unchanged, null included.
        return Tasks.forResult(token);
    }
}
