// Stand-in for com.mbridge.msdk.video.bt (Mintegral SDK internals, an AAR): only the members the project calls; they do nothing.
package com.mbridge.msdk.video;

public class bt {
    public static class component {
        public static class a {
            public void a(Object p0, String p1) { }
        }
    }
}
