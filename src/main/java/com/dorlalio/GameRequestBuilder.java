package com.dorlalio;

import java.util.List;

/** The fields of a Facebook game request to friends (send chips, ask for chips). */
public final class GameRequestBuilder {

    public String message;
    public String title;
    public List recipients;
    public RequestActionType actionType;
    public String objectId;
    public String data;

    public GameRequestBuilder(int kind) {
    }
}
