/*
 * Pairs a Context with a string key. The static instances map is shared by all users, and nothing
 * in this class fills or reads it.
 */
package com.dorlalio;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
   public static final HashMap instances = new HashMap();
   public final Context context;
   public final String key;

   public ContextCache(Context context, String key) {
      this.context = context;
      this.key = key;
   }
}
