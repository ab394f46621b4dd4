/*
 * Holds one shared instance, created at class load, whose cache has 128 int-array slots that all
 * start out null.
 */
package com.dorlalio;

public final class IntArrayCache {
   public static final IntArrayCache INSTANCE;
   public int[][] cache;

   static {
      IntArrayCache instance = new IntArrayCache();
      instance.cache = new int[128][];
      INSTANCE = instance;
   }
}
