// Stand-in for com.google.firebase.iid.Registrar (firebase-iid component registrar).
package com.google.firebase.iid;

/** Component factory of the instance-id component. */
public final class Registrar {
    private Registrar() {
    }

    public static Object _lambda$getComponents$1$Registrar(Object container) {
        return new FirebaseInstanceId();
    }
}
