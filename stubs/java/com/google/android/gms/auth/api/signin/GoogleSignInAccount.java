// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth, an AAR).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** A signed-in Google account; none is ever made here, since sign-in always reports cancelled. */
public class GoogleSignInAccount {
    private String id;
    private String idToken;
    private String email;
    private String displayName;
    private Uri photoUrl;

    GoogleSignInAccount() {
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
