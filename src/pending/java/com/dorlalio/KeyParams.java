/*
 * Message type holding an integer version and key size, built on ConfigSource's message runtime.
 * dynamicMethod maps an integer request through MethodIndex.of to seven cases. These report
 * initialization, supply layout info, create instances or builders, return the default instance,
 * or lazily create the parser. The default instance registered at class load backs the builder,
 * the layout and parseFrom.
 */
package com.dorlalio;

/**
 * Message holding a version and a key size.
 */
public final class KeyParams extends ConfigSource {
  public static final int VERSION_FIELD_NUMBER = 1;

  private int version_;

  public static final int KEY_SIZE_FIELD_NUMBER = 2;

  private int keySize_;

  @Override
  public final Object dynamicMethod(int method) {
    switch (MethodIndex.of(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {"version_", "keySize_"};
          return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        {
          return new KeyParams();
        }
      case 4:
        {
          return new KeyParamsBuilder(DEFAULT_INSTANCE);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          Listener2 parser = PARSER;
          // Double-checked locking on the volatile PARSER makes at most one parser, even when
          // several threads ask at once.
          if (parser == null) {
            synchronized (KeyParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageParserImpl();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static KeyParams parseFrom(ByteSequence base, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException2 {
    return (KeyParams) ConfigSource.parseFrom(DEFAULT_INSTANCE, base, extensionRegistry);
  }

  public final int getKeySize() {
    return keySize_;
  }

  private static final KeyParams DEFAULT_INSTANCE;

  private static volatile Listener2 PARSER;

  static {
    KeyParams base = new KeyParams();
    DEFAULT_INSTANCE = base;
    ConfigSource.registerDefaultInstance(KeyParams.class, base);
  }
}
