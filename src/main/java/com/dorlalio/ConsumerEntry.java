/*
 * Immutable holder that pairs a mediasoup Consumer with a name and a Prober listener; the
 * constructor stores each argument as given.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;

public final class ConsumerEntry {
    public final Consumer consumer;
    public final String name;
    public final Prober listener;

    public ConsumerEntry(String name, Consumer consumer, Prober listener) {
        this.name = name;
        this.consumer = consumer;
        this.listener = listener;
    }
}
