package com.dorlalio;

import org.json.JSONObject;

/** The lobby's offer (AppState.offerData) that the offer page's "offer" link opens. */
public final class OfferData {

    public JSONObject dashOffer = new JSONObject();
}
