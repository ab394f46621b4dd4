/*
 * Lists two game request types, each carrying the fixed string held in its public value field.
 */
package com.facebook.internal;

public enum GameRequestType {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String value;

    private GameRequestType(String value) {
        this.value = value;
    }
}
