/*
 * Runs once, when the class is first loaded. It checks that no two factories share a primitive
 * class, then registers a KeyTypeConfig and a KeyFactory2 with KeyRegistry.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveSetup {

  static {
    // With a single factory, the duplicate check below cannot fail; it only matters if more
    // factories are added to this array.
    PrimitiveFactory[] factories = {new PrimitiveFactory(ByteCipher.class, 7)};
    HashMap map = new HashMap<>();
    PrimitiveFactory factory = factories[0];
    boolean containsKey = map.containsKey(factory.primitiveClass);
    Class primitiveClass = factory.primitiveClass;
    if (containsKey) {
      throw new IllegalArgumentException(StringHelpers.appendClassName(primitiveClass,
              new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
    }
    map.put(primitiveClass, factory);
    Class firstPrimitiveClass = factories[0].primitiveClass;
    Collections.unmodifiableMap(map);
    int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
    try {
      KeyRegistry.register(
              new KeyTypeConfig(

                      6),
              true);
      KeyRegistry.registerWrapper(new KeyFactory2());
    } catch (GeneralSecurityException e) {
      // A registration failure aborts class initialization, and later uses of the class then fail
      // with NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static final int REGISTRATION_VERSION = 0;
}
