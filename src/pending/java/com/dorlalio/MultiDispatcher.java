/*
 * Implements four callback interfaces in one class. The int passed to the constructor picks the
 * branch that apply and a(Bundle) take, while the other two methods ignore it. apply returns what
 * one of several static functions gives for a tl argument, and a(Bundle) returns an o2 from
 * per-type factories. Types listed in neither switch, such as 2, 21 or 23, reach the default
 * branch of both.
 */
package com.dorlalio;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.fh;
import com.applovin.impl.fo;
import com.applovin.impl.ki;
import com.applovin.impl.nh;
import com.applovin.impl.oe;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.tl;

public final class MultiDispatcher implements Function, com.applovin.impl.gc.a, com.applovin.impl.o2.a, com.applovin.impl.wa.a {
    public final int type;

    /**
     * Ignores type and returns what nf.OooO0O0 gives for the same five ints.
     */
    @Override // com.applovin.impl.gc.a
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.impl.nf.OooO0O0(i, i2, i3, i4, i5);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        int i = this.type;
        // The cast runs before the switch, so every type, the default included, needs a tl
        // argument or throws ClassCastException.
        tl tlVar = (tl) obj;
        switch (i) {
            case 0:
                return com.applovin.impl.sdk.ad.b.OooOOo(tlVar);
            case 1:
                return com.applovin.impl.sdk.ad.b.OooO0o0(tlVar);
            case 6:
                return com.applovin.impl.fe.OooO0oO(tlVar);
            case 7:
                return com.applovin.impl.fe.OooO0oo(tlVar);
            case 8:
                return com.applovin.impl.fe.OooO0O0(tlVar);
            case 9:
                return com.applovin.impl.fe.OooO0OO(tlVar);
            case 10:
                return com.applovin.impl.fe.OooO0Oo(tlVar);
            case 11:
                return com.applovin.impl.fe.OooO0o(tlVar);
            // Catches every other type, including 2 through 5 and 12 and up, which only a(Bundle)
            // tells apart.
            default:
                return oe.OooO00o(tlVar);
        }
    }

    @Override // com.applovin.impl.o2.a
    public com.applovin.impl.o2 a(Bundle bundle) {
        switch (this.type) {
            case 3:
                return cl.OooO0O0(bundle);
            case 4:
                return co.OooO0O0(bundle);
            case 5:
                return com.applovin.impl.e9.OooO00o(bundle);
            case 12:
                return fh.OooO0O0(bundle);
            case 13:
                return fo.OooO00o(bundle);
            case 14:
                return fo.b.OooO00o(bundle);
            case 15:
                return fo.d.OooO00o(bundle);
            case 16:
                return ki.OooO00o(bundle);
            case 17:
                return com.applovin.impl.l1.OooO00o(bundle);
            case 18:
                return com.applovin.impl.l6.d.OooO0O0(bundle);
            case 19:
                return com.applovin.impl.l6.f.OooO00o(bundle);
            case 20:
                return com.applovin.impl.ma.OooO0O0(bundle);
            // Type 22 constructs nh directly rather than calling a static factory.
            case 22:
                return new nh(bundle);
            case 24:
                return com.applovin.impl.oo.OooO00o(bundle);
            case 25:
                return ph.OooO00o(bundle);
            case 26:
                return po.OooO00o(bundle);
            case 27:
                return com.applovin.impl.q6.OooO00o(bundle);
            case 28:
                return qh.b.OooO00o(bundle);
            // Reached by 21, 23, any type above 28 and every type apply lists, such as 0 or 6.
            default:
                return qh.f.OooO00o(bundle);
        }
    }

    public MultiDispatcher(int i) {
        this.type = i;
    }

    /**
     * Ignores type; the cast to qh.c throws ClassCastException for any other object.
     */
    @Override // com.applovin.impl.wa.a
    public void a(Object obj) {
        ((qh.c) obj).b();
    }
}
