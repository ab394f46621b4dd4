package com.dorlalio;

/** What a Facebook game request does: send chips or ask for them. */
public enum RequestActionType {
    SEND, ASKFOR
}
