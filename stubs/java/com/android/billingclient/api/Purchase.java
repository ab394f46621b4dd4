// Stand-in for com.android.billingclient.api.Purchase (Play Billing library, an AAR), under the obfuscated names the project calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: its JSON and signature. No store here makes one; a test may
 * build one with the public constructor (as the real library allows) and hand it to the app.
 */
public class Purchase {
    /** The purchase JSON as received. */
    public final String OooO00o;
    /** The store's signature of that JSON. */
    public final String OooO0O0;
    /** The parsed JSON. */
    public final JSONObject OooO0OO;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        OooO00o = jsonPurchaseInfo;
        OooO0O0 = signature;
        OooO0OO = new JSONObject(jsonPurchaseInfo);
    }

    /** The order id ("" when the store gave none). */
    public String OooO00o() {
        return OooO0OO.optString("orderId");
    }

    /** The purchase token. */
    public String OooO0O0() {
        return OooO0OO.optString("token", OooO0OO.optString("purchaseToken"));
    }

    /** The product ids bought. */
    public List<String> OooO0OO() {
        List<String> ids = new ArrayList<>();
        JSONArray array = OooO0OO.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (OooO0OO.has("productId")) {
            ids.add(OooO0OO.optString("productId"));
        }
        return ids;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + OooO00o;
    }
}
