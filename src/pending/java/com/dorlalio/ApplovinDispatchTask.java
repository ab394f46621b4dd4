/*
 * Runnable that holds a target and data and, when run, passes both to one of two static wq.a
 * methods picked by the mode fixed at construction.
 */
package com.dorlalio;

import com.applovin.impl.m5;
import com.applovin.impl.wq;

public final class ApplovinDispatchTask implements Runnable {
    public final wq.a target;
    public final m5 data;
    public final int mode;

    public ApplovinDispatchTask(wq.a target, m5 data, int index){
        mode = index;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run(){
        // Mode 0 calls OooO0O0; every other mode value calls OooO.
        switch(mode){
            default:
                wq.a.OooO(target, data);
                break;
            case 0:
                wq.a.OooO0O0(target, data);
        }
    }
}
