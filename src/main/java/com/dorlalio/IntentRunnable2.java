/*
 * Forwards the intent's "pwf_data" string extra to a UI handler as message code 1097. Kind 0 sends
 * it to Dashboard's shared handler, and any other kind sends it to PlayingActivity's uiHandler.
 */
package com.dorlalio;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public final class IntentRunnable2 implements Runnable {
   public final int kind;
   public final Intent intent;

   public IntentRunnable2(final int kind, final Intent intent) {
      this.kind = kind;
      this.intent = intent;
   }

   @Override
   public final void run() {
      Intent intent = this.intent;
      switch (this.kind) {
         case 0:
            Handler handler = Dashboard.handler;
            // If the intent has no such extra, getStringExtra returns null, so obj is null.
            handler.sendMessage(handler.obtainMessage(1097, intent.getStringExtra("pwf_data")));
            return;
         default:
            Message message = new Message();
            message.what = 1097;
            message.obj = intent.getStringExtra("pwf_data");
            PlayingActivity.uiHandler.sendMessage(message);
            return;
      }
   }
}
