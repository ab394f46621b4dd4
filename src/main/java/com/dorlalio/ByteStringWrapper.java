/*
 * Adapts a protobuf ByteString to ByteSequence, forwarding byteAt and size so indexes and bounds
 * follow ByteString's own rules.
 */
package com.dorlalio;

import com.google.protobuf.ByteString;

/** Wraps a protobuf {@link ByteString}. */
public final class ByteStringWrapper implements ByteSequence {
  final ByteString input;

  public ByteStringWrapper(ByteString input) {
    this.input = input;
  }

  @Override
  public byte byteAt(int offset) {
    return input.byteAt(offset);
  }

  @Override
  public int size() {
    return input.size();
  }
}
