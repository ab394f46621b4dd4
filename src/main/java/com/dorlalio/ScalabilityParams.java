/*
 * Serves two roles chosen by the method called: writeTo writes target as the String "consumerId"
 * plus both ints into a JSON object, while a(Object) casts target to com.applovin.impl.s0.a and
 * forwards it with both ints and the argument to com.applovin.impl.r0.OooO0OO.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class ScalabilityParams implements JsonContributor, com.applovin.impl.gc.a {
    /**
     * Its runtime type must fit the role used, since writeTo casts it to String and a casts it to
     * s0.a; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int spatialLayer;
    public final int temporalLayer;

    public ScalabilityParams(int i, int i2, Object obj) {
        this.target = obj;
        this.spatialLayer = i;
        this.temporalLayer = i2;
    }

    @Override // com.dorlalio.JsonContributor
    public void writeTo(JSONObject jSONObject) {
        JsonUtils2.putSafe(jSONObject, "consumerId", (String) this.target);
        JsonUtils2.putSafe(jSONObject, "spatialLayer", this.spatialLayer);
        JsonUtils2.putSafe(jSONObject, "temporalLayer", this.temporalLayer);
    }

    @Override // com.applovin.impl.gc.a
    public void a(Object obj) {
        com.applovin.impl.s0 s0Value = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.OooO0OO((com.applovin.impl.s0.a) this.target, this.spatialLayer, this.temporalLayer, s0Value);
    }
}
