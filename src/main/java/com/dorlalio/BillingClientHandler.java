package com.dorlalio;

/** A billing client's logging of results and its purchases-updated broadcast. */
public final class BillingClientHandler {
    public final BroadcastManager broadcastManager = new BroadcastManager();

    /** Records a billing result under its API and error codes; results are not reported here. */
    public void logResult(int api, int code, BillingResult result) {
    }

    /** Delivers purchase updates to its listener. */
    public static final class BroadcastManager {
        public UpdateListener listener;
    }

    /** Hears purchase updates. */
    public interface UpdateListener {
        void onUpdate(BillingResult result, java.util.List purchases);
    }
}
