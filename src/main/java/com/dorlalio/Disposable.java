package com.dorlalio;

/** Something that can be released, such as a pending request's subscription. */
public interface Disposable {
    void dispose();
}
