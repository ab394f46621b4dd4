/*
 * Holds a single mutable config message reference, null until assigned.
 */
package com.dorlalio;

public final class AdConfigHolder {
   public PubSubMessage config;
}
