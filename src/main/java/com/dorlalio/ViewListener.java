package com.dorlalio;

/**
 * A source of analytics breadcrumbs: it hands them to the handler set here.
 */
public interface ViewListener {
    void addEvent(ViewEvent event);
}
