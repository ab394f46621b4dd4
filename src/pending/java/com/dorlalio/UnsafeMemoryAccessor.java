/*
 * Gives boolean, byte, float and double access by raw offset through sun.misc.Unsafe. Each getter
 * and setter passes the target object and offset straight to the matching call on the inherited
 * unsafe instance, with no checks of its own.
 */
package com.dorlalio;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {

  @Override
  public final boolean getBoolean(Object target, long offset) {
    return unsafe.getBoolean(target, offset);
  }

  @Override
  public final byte getByte(Object target, long offset) {
    return unsafe.getByte(target, offset);
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return unsafe.getFloat(target, offset);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return unsafe.getDouble(target, offset);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    unsafe.putBoolean(target, offset, value);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    unsafe.putByte(target, offset, value);
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    unsafe.putFloat(target, offset, value);
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    unsafe.putDouble(target, offset, value);
  }

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    // The Unsafe instance goes to the superclass, which holds the unsafe field these methods use.
    super(unsafe);
  }
}
