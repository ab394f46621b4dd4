/*
 * Runs one of three static lk methods on the stored target when executed: types 0 and 1 each pick
 * their own, and any other value picks the third.
 */
package com.dorlalio;

import com.ironsource.lk;

public final class TaskRunner3 implements Runnable {
    public final int type;
    public final lk target;

    public TaskRunner3(lk taskManager, int id) {
        this.type = id;
        this.target = taskManager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                lk.OooO0O0(this.target);
                return;
            case 1:
                lk.OooO0OO(this.target);
                return;
            default:
                lk.OooOO0(this.target);
                return;
        }
    }
}
