/*
 * Adds nothing to ConfigSourceWrapper; its constructor only passes the source to the superclass.
 */
package com.dorlalio;

public final class WrappedCustomView extends ConfigSourceWrapper {
   public WrappedCustomView(ConfigSource source) {
      super(source);
   }
}
