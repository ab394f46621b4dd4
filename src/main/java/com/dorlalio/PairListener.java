package com.dorlalio;

/** Hears two longs. */
public interface PairListener {
    void onLongPair(long first, long second);
}
