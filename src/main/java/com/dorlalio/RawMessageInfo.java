/*
 * Holds a config, text and object array, and decodes an int flags value packed into the text's
 * leading chars; getSize reports 1 when the low bit of flags is set, else 2.
 */
package com.dorlalio;

public final class RawMessageInfo {
  public final ConfigSource config;
  public final String text;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(ConfigSource config, String text, Object[] objects) {
    this.config = config;
    this.text = text;
    this.objects = objects;

    // The leading chars of text encode a variable-length int, 13 bits per char at or above 0xD800.
    char firstChar = text.charAt(0);
    // A first char below 0xD800 is the whole value; text must be non-empty or charAt throws.
    if (firstChar < 0xD800) {
      flags = firstChar;
      return;
    }
    int result = firstChar & 0x1fff;
    int offset = 13;
    int i = 1;

    char c;
    while ((c = text.charAt(i++)) >= 0xD800) {
      result = result | ((c & 0x1fff) << offset);
      offset += 13;
    }

    flags = result | (c << offset);
  }

  public ConfigSource getConfig() {
    return config;
  }

  public String getText() {
    return text;
  }

  public Object[] getObjects() {
    return objects;
  }

  public int getSize() {
    return ((flags & 0x1) == 1) ? 1 : 2;
  }
}
