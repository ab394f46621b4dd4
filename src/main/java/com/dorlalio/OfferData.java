package com.dorlalio;

import org.json.JSONObject;

/** The lobby's offer (AppState.offerData) that the offer page's "offer" link opens, and its store data. */
public final class OfferData {

    public JSONObject dashOffer = new JSONObject();
    public JSONObject storeData = new JSONObject();
}
