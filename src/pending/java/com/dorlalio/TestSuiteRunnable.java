/*
 * Runnable that calls one of two static TestSuiteActivity methods on the stored activity: kind 0
 * runs OooO00o, and any other kind runs OooO0O0.
 */
package com.dorlalio;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    public final int kind;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity testSuiteActivity, int i) {
        this.kind = i;
        this.activity = testSuiteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.OooO00o(this.activity);
                return;
            default:
                TestSuiteActivity.OooO0O0(this.activity);
                return;
        }
    }
}
