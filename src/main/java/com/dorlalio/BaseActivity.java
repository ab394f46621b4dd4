package com.dorlalio;

import androidx.activity.ComponentActivity;

/**
 * Common base of the app's screens. It is a ComponentActivity, so screens have the back-press
 * dispatcher and activity-result launchers. Screens that buy through BillingClientImpl receive its
 * ready callback here.
 */
public abstract class BaseActivity extends ComponentActivity {

    /** The billing connection is ready: hands on to onBillingClientSetupFinished. */
    public void onReady() {
        onBillingClientSetupFinished();
    }

    /** Screens override this to consume or query once billing is connected. */
    public void onBillingClientSetupFinished() {
    }
}
