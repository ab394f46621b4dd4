// Stand-in for com.facebook.share.model.GameRequestContent (Facebook SDK, an AAR).
package com.facebook.share.model;

/** A game request to send to friends, made from the project's builder. */
public final class GameRequestContent extends ShareContent {
    public GameRequestContent(Object builder) {
        super(builder);
    }
}
