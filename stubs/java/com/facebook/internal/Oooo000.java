// Stand-in for com.facebook.internal.Oooo000 (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class Oooo000 {
    public boolean OooO0oo;
    public Object OooO0O0;
}
