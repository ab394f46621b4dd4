/*
 * Runnable whose behaviour depends on which constructor built it. The one-argument form sets mode
 * 0 and the two-argument form sets mode 1. run either only touches the owner or registers six
 * features with OooOoo0.
 */
package com.facebook.internal;

public final class SdkInitTask implements Runnable {

    /**
     * 0 or 1 from the constructors; run treats any non-zero value the same as 1.
     */
    public final int mode;
    public final com.facebook.appevents.OooOOO owner;

    public SdkInitTask(com.facebook.appevents.OooOOO owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public SdkInitTask(com.facebook.appevents.OooOOO owner, FetchedAppSettings settings) {
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // getClass here only throws a NullPointerException when owner is null, and mode 0
                // does nothing more.
                this.owner.getClass();
                return;
            }
            default: {
                // Registers a feature check for each of the listed features
                this.owner.getClass();
                OooOoo0 manager = OooOoo0.OooO00o;
                OooOoO feature = OooOoO.AAM;
                // Each feature is paired with its own OooOo0 argument, from 6 for AAM up to 11 for
                // CloudBridge.
                OooOoo0.OooO00o(new com.facebook.OooOo0(6), feature);
                OooOoO feature2 = OooOoO.RestrictiveDataFiltering;
                OooOoo0.OooO00o(new com.facebook.OooOo0(7), feature2);
                OooOoO feature3 = OooOoO.PrivacyProtection;
                OooOoo0.OooO00o(new com.facebook.OooOo0(8), feature3);
                OooOoO feature4 = OooOoO.EventDeactivation;
                OooOoo0.OooO00o(new com.facebook.OooOo0(9), feature4);
                OooOoO feature5 = OooOoO.IapLogging;
                OooOoo0.OooO00o(new com.facebook.OooOo0(10), feature5);
                OooOoO feature6 = OooOoO.CloudBridge;
                OooOoo0.OooO00o(new com.facebook.OooOo0(11), feature6);
                return;
            }
        }
    }
}
