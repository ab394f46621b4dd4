// Stand-in for com.mbridge.msdk.foundation.tools.o0 (Mintegral SDK internals, an AAR): only the members the project calls; they do nothing.
package com.mbridge.msdk.foundation.tools;

public class o0 {
    public static void b(String p0, String p1) { }
    public static void a(String p0, String p1) { }
}
