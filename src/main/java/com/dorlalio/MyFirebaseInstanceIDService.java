/*
 * Stores each newly issued Firebase messaging token in preferences under "registrationIdGCM".
 */
package com.dorlalio;

import com.google.firebase.messaging.FirebaseMessagingService;

import utils.PreferenceManager;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String s) {
        CommonUtils.putStringPref(PreferenceManager.preferences, "registrationIdGCM", s);
    }
}
