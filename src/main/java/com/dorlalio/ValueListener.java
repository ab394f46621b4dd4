/*
 * Callback that receives a changed value and can register an ImageLoadState to observe.
 */
package com.dorlalio;

public interface ValueListener {
   void onChanged(Object obj);

   void addObserver(ImageLoadState state);
}
