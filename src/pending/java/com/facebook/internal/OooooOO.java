/*
 * Completion callback for one photo-staging Graph request. It stores the returned "uri" in its
 * slot of the shared results array, or stores the failure in the same slot of the stager's
 * exception array. Either way it counts the latch down once, so a waiting thread can collect all
 * slots.
 */
package com.facebook.internal;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;
import com.dorlalio.Preconditions2;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class OooooOO implements com.facebook.OooOoo0 {
    /**
     * Results array shared with the other callbacks; each callback writes only its own index.
     */
    public final String[] OooO00o;
    // Slot in the results and errors arrays written by this callback.
    public final int OooO0O0;
    public final OooooOo OooO0OO;
    public final CountDownLatch OooO0Oo;

    public OooooOO(String[] strArr, int i, OooooOo photoStager, CountDownLatch countDownLatch) {
        this.OooO00o = strArr;
        this.OooO0O0 = i;
        this.OooO0OO = photoStager;
        this.OooO0Oo = countDownLatch;
    }

    @Override
    public final void OooO00o(GraphResponse graphResponse) {
        int i = this.OooO0O0;
        Preconditions2.checkParameterIsNotNull(this.OooO00o, "$results");
        Preconditions2.checkParameterIsNotNull(this.OooO0OO, "this$0");
        Preconditions2.checkParameterIsNotNull(this.OooO0Oo, "$latch");
        try {
            // A Graph error becomes an exception carrying its message, or a fixed text when it has
            // none, and lands in the error slot through the catch.
            FacebookRequestError facebookRequestError = graphResponse.OooO0Oo;
            if (facebookRequestError != null) {
                String errorMessage = facebookRequestError.OooO00o();
                if (errorMessage == null) {
                    errorMessage = "Error staging photo.";
                }
                throw new FacebookGraphResponseException(graphResponse, errorMessage);
            }
            JSONObject jSONObject2 = graphResponse.OooO0OO;
            if (jSONObject2 == null) {
                throw new FacebookException("Error staging photo.");
            }
            // optString gives an empty string, not null, when "uri" is absent, so such a response
            // is stored as an empty result.
            String optString = jSONObject2.optString("uri");
            if (optString == null) {
                throw new FacebookException("Error staging photo.");
            }
            this.OooO00o[i] = optString;
            this.OooO0Oo.countDown();
        } catch (Exception e) {
            // Any failure, including a missing response body, is recorded and the latch still
            // counts down, so an error does not leave the waiter short of a count.
            this.OooO0OO.OooO0OO[i] = e;
            this.OooO0Oo.countDown();
        }
    }
}
