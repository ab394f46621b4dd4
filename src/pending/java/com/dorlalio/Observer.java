/*
 * Callback interface that receives an observed event.
 */
package com.dorlalio;

public interface Observer {
    void onEvent(ObservedEvent event);
}
