/*
 * Runnable that makes one static tt call on its stored target: action 0 calls OooO0OO, and any
 * other action calls OooO00o.
 */
package com.dorlalio;

import com.ironsource.tt;

public final class IronSourceRunnable implements Runnable
{
    public final tt target;
    public final int action;
    
    public IronSourceRunnable(final tt target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            default: {
                tt.OooO00o(this.target);
                return;
            }
            case 0: {
                tt.OooO0OO(this.target);
                return;
            }
        }
    }
}
