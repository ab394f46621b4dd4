package com.dorlalio;

/**
 * Delivers results on the thread LoginMessageTask runs on: a pending result (kind 11) or a result
 * event (kind 27).
 */
public interface ResultDispatcher {
    void deliverPending(PendingResult result);

    void deliverEvent(ResultEvent event);
}
