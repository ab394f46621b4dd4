/*
 * Wraps one of eleven static calls, chosen by taskId, as a Runnable that passes target as the only
 * argument. Values 0 to 7 call methods on com.applovin.impl.sdk.j, 8 calls com.applovin.impl.ob,
 * and 9 and every other value call com.applovin.impl.sr.
 */
package com.dorlalio;

public final class SdkCallTask implements Runnable {
    public final int taskId;
    public final com.applovin.impl.sdk.j target;

    public SdkCallTask(int i, com.applovin.impl.sdk.j sdk) {
        this.taskId = i;
        this.target = sdk;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call, so one method runs per run(); negative values
        // and values above 9 fall to the default branch.
        switch (this.taskId) {
            case 0:
                com.applovin.impl.sdk.j.OooO0Oo(this.target);
                return;
            case 1:
                com.applovin.impl.sdk.j.OooOOO0(this.target);
                return;
            case 2:
                com.applovin.impl.sdk.j.OooO0oO(this.target);
                return;
            case 3:
                com.applovin.impl.sdk.j.OooO0O0(this.target);
                return;
            case 4:
                com.applovin.impl.sdk.j.OooOO0O(this.target);
                return;
            case 5:
                com.applovin.impl.sdk.j.OooOO0o(this.target);
                return;
            case 6:
                com.applovin.impl.sdk.j.OooOO0(this.target);
                return;
            case 7:
                com.applovin.impl.sdk.j.OooOOO(this.target);
                return;
            case 8:
                com.applovin.impl.ob.OooO00o(this.target);
                return;
            case 9:
                com.applovin.impl.sr.OooO00o(this.target);
                return;
            default:
                com.applovin.impl.sr.OooO0O0(this.target);
                return;
        }
    }
}
