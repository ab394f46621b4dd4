/*
 * Contract for work that can be cancelled and asked whether it was.
 */
package com.dorlalio;

public interface Cancelable
{
    boolean isCancelled();
    
    void cancel();
}
