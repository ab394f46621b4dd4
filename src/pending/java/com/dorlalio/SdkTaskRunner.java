/*
 * When run, calls one of three static j methods with the stored sdk object and string, picked by
 * the action code.
 */
package com.dorlalio;

import com.applovin.impl.sdk.j;

public final class SdkTaskRunner implements Runnable {
    public final int action;
    public final j sdk;
    public final String argument;

    public SdkTaskRunner(j jVar, String str, int i) {
        this.action = i;
        this.sdk = jVar;
        this.argument = str;
    }

    @Override
    public final void run() {
        int i = this.action;
        String str = this.argument;
        j jVar = this.sdk;
        // Codes 0 and 1 pick specific methods. Any other value, negatives included, falls through
        // to the default call.
        switch (i) {
            case 0:
                j.OooO0oo(jVar, str);
                return;
            case 1:
                j.OooO(jVar, str);
                return;
            default:
                j.OooO00o(jVar, str);
                return;
        }
    }
}
