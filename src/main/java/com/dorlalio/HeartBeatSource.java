package com.dorlalio;

/** Heart beats of the app's SDK use. */
public interface HeartBeatSource {
}
