package com.dorlalio;

/**
 * Three kinds of view interaction: click, selection, text change.
 */
public enum ViewEventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED;

}
