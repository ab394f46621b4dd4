package com.dorlalio;

/** A product's one-time purchase offer: its formatted price (shown as the buy text) and token. */
public final class OfferDetails {

    public final String formattedPrice;
    public final String text;
    public final long priceMicros;
    public final String offerToken;

    public OfferDetails(String formattedPrice, long priceMicros, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.text = formattedPrice;
        this.priceMicros = priceMicros;
        this.offerToken = offerToken;
    }
}
