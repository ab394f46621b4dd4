package com.dorlalio;

/** Settings of an ad request: the creative type name. */
public class AdConfig extends AdConfigData {
    public String creativeTypeName;
}
