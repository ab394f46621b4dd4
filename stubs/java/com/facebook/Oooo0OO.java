// Stand-in for com.facebook.Oooo0OO (Facebook SDK GraphResponse, obfuscated name).
package com.facebook;

import org.json.JSONObject;

/** A Graph API reply: the raw text, the parsed objects and the error (null when none). */
public class Oooo0OO {
    public final String OooO0O0;
    public final JSONObject OooO0OO;
    public final FacebookRequestError OooO0Oo;
    public final JSONObject OooO0o0;

    public Oooo0OO(Oooo00o request, String rawResponse, JSONObject graphObject, FacebookRequestError error) {
        this.OooO0O0 = rawResponse;
        this.OooO0OO = graphObject;
        this.OooO0Oo = error;
        this.OooO0o0 = graphObject;
    }
}
