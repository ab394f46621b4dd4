/*
 * Handler callback that consumes no message: returning false lets the Handler go on to its own
 * handleMessage for every message.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Message;

public final class NoOpHandlerCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message message) {
      Handler mainHandler = Maintenance.mainHandler;
      return false;
   }
}
