package com.dorlalio;

import android.os.Bundle;

/** Receives analytics events as a listener of the analytics connector. */
public interface StateSource {
    void onEvent(String name, Bundle params);
}
