package com.dorlalio;

/** Gives the value a fraction of the way from a start value to an end value. */
public interface ValueAdapter {
    Object evaluate(float fraction, Number startValue, Number endValue);
}
