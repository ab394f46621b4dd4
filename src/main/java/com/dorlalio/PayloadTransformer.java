package com.dorlalio;

/** Turns an event into the payload that is stored or sent. */
public interface PayloadTransformer {
    Object apply(Object input);
}
