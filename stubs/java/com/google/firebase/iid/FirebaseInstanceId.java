// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, an AAR), under the obfuscated names the project uses.
package com.google.firebase.iid;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Legacy instance-id entry point; it keeps its executor and its token listeners. */
public class FirebaseInstanceId {
    /** The shared instance-id store; none is kept here. */
    public static Object OooOO0;
    /** The executor its tasks run on. */
    public final Executor OooO00o = Runnable::run;
    /** Listeners of new tokens (the messaging instances). */
    public final ArrayList<Object> OooO0oo = new ArrayList<>();
    /** The instance-id RPC client; none is made here. */
    public Object OooO0Oo;
}
