/*
 * Provides one shared ShutdownHandle instance that adds no behavior of its own.
 */
package com.dorlalio;

public final class DefaultShutdownHandle implements ShutdownHandle {
   public static final DefaultShutdownHandle INSTANCE = new DefaultShutdownHandle();
}
