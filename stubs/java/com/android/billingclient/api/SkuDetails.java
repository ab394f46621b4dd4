// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing library, an AAR), under the obfuscated names the project calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's store listing, built from its JSON. */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    /** The formatted price. */
    public String a() {
        return json.optString("price");
    }

    /** The product id. */
    public String c() {
        return json.optString("productId");
    }
}
