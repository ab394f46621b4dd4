package com.dorlalio;

import java.util.logging.Logger;

/**
 * Creates {@link AuthenticatorImpl} instances and reports {@link ByteAuthenticator} as the
 * handled class.
 */
public final class AuthenticatorFactory implements PrimitiveFactory {
  public static final Logger LOGGER = Logger.getLogger(AuthenticatorFactory.class.getName());


  @Override
  public final Object create(ShareCallback key) {
    // Builds a new instance on every call.
    return new AuthenticatorImpl(key);
  }

  @Override
  public final Class getPrimitiveClass() {
    return ByteAuthenticator.class;
  }


  /**
   * Returns the same class as getPrimitiveClass.
   */
  @Override
  public final Class getKeyClass() {
    return ByteAuthenticator.class;
  }


}
