/*
 * Passes each item selection, with its segment and index, unchanged to the wrapped ResultHolder.
 */
package com.dorlalio;

public final class ForwardingListener implements ItemSelectionListener {
   public final ResultHolder delegate;

   public ForwardingListener(ResultHolder delegate) {
      this.delegate = delegate;
   }

   public final void onItemSelected(Segment segment, int index) {
      this.delegate.onItemSelected(segment, index);
   }
}
