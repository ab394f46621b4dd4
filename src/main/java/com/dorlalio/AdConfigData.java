package com.dorlalio;

/** Settings of an ad request, as they arrive. */
public class AdConfigData {
}
