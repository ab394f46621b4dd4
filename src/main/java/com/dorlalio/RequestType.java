package com.dorlalio;

/**
 * The lucky draw's requests and the server events they are: claim a free card (CLC), request a
 * card (GMLC), a card bought in the store (HP), collect the lucky winner's reward (CR).
 */
public enum RequestType {
    FREE_CARD("CLC"),
    CARD_REQUEST("GMLC"),
    PURCHASE("HP"),
    LUCKY_WINNERS_DATA("CR");

    public final String event;

    RequestType(String event) {
        this.event = event;
    }
}
