/*
 * Wraps a TaskDispatcher in a new KeyInstance. It reports ByteCipher as both the input primitive
 * and the resulting primitive, so wrapping keeps the ByteCipher type; PrimitiveSetup registers it
 * with KeyRegistry.
 */
package com.dorlalio;

import java.util.logging.Logger;

public final class KeyFactory2 implements WrapperFactory {
  public static final Logger logger = Logger.getLogger(KeyFactory2.class.getName());

  @Override
  public Object wrap(TaskDispatcher key) {
    KeyInstance instance = new KeyInstance();
    instance.dispatcher = key;
    return instance;
  }

  @Override
  public Class getPrimitiveClass() {
    return ByteCipher.class;
  }

  @Override
  public Class getInputPrimitiveClass() {
    return ByteCipher.class;
  }
}
