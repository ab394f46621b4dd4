// Stand-in for com.mbridge.msdk.foundation.controller.c (Mintegral SDK internals, an AAR): only the members the project calls; they do nothing.
package com.mbridge.msdk.foundation.controller;

public class c {
    public static Object n() { return null; }
}
