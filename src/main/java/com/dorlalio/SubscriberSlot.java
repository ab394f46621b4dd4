package com.dorlalio;

/** One session subscriber and the mutex released when it registers. */
public final class SubscriberSlot {
    public final SimpleMutex mutex = new SimpleMutex();
    public SessionsSubscriber subscriber;
}
