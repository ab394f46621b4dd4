/*
 * A message type with no fields that creates and registers one shared default instance when the
 * class loads. parseFrom hands that default instance to ConfigSource for parsing. dispatchMethod
 * answers the base class's requests by index, for example for a builder, the default instance or a
 * parser.
 */
package com.dorlalio;

public final class ProtoMessage extends ConfigSource {
  private static volatile Listener2 PARSER;

  private static final ProtoMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    ConfigSource.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessage parseFrom(ByteSequence data, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException2 {
    return (ProtoMessage) ConfigSource.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dispatchMethod(int method) {
    // The method code is converted to a zero-based index first. Any index outside 0–6 throws
    // UnsupportedOperationException.
    switch (UiUtils.zeroBasedIndex(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // This is double-checked locking. The volatile read skips the lock once a parser exists,
          // and the second read inside the lock stops two threads from each creating and
          // publishing their own parser.
          Listener2 parser = PARSER;
          if (parser == null) {
            synchronized (ProtoMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageParserImpl();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new ProtoMessage();
      default:
        throw new UnsupportedOperationException();
    }
  }
}
