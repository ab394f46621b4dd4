package com.dorlalio;

/** Told when a CountAnimationTextView's count animation reaches its end value. */
public interface CountAnimationListener {
    void onCountEnd();
}
