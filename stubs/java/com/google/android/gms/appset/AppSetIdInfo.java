// Stand-in for com.google.android.gms.appset.AppSetIdInfo (play-services-appset, an AAR).
package com.google.android.gms.appset;

/** An app-set id and its scope. */
public class AppSetIdInfo {
    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }
}
