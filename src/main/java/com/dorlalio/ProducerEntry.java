package com.dorlalio;

import io.github.crow_misia.mediasoup.Producer;

/** A producer of the video call in the room store's registry; its stats probe watches it. */
public final class ProducerEntry {
    public Producer producer;
}
