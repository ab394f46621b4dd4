/*
 * Holds an int array, a length computed from it by IntLookup, and a float array of that length,
 * zero-filled at creation.
 */
package com.dorlalio;

public final class IntArrayBuffer {
  public int size;
  public int[] values;
  public float[] weights;

  public IntArrayBuffer(int[] values) {
    this.values = values;
    this.size = ((IntLookup.computeLength(values)));
    this.weights = new float[size];
  }
}
