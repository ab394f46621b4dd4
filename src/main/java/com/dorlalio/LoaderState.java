package com.dorlalio;

import java.util.List;

/**
 * A store product's details as the billing client reports them: its id and its one-time offer
 * (price to show, token to buy with). Subscription offers are kept for subscription products.
 */
public final class LoaderState {

    public final String productId;
    public final OfferDetails oneTimeOffer;
    public List subscriptionOffers;

    public LoaderState(String productId, OfferDetails oneTimeOffer) {
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OfferDetails getOneTimeOffer() {
        return oneTimeOffer;
    }

    public OfferDetails getOffer() {
        return oneTimeOffer;
    }

    public OfferDetails getOfferDetails() {
        return oneTimeOffer;
    }

    /** The store listing's details token; listings made here carry none. */
    public String getDetailsToken() {
        return "";
    }
}
