/*
 * Scrolls the chat history list to its last row; mode 0 counts rows from historyadapter.messages,
 * and any other mode counts them from adapter.
 */
package com.dorlalio;

public final class ChatScrollTask implements Runnable {
   public final int mode;
   public final Chat_screen screen;

   public ChatScrollTask(Chat_screen screen, int mode) {
      this.mode = mode;
      this.screen = screen;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            Chat_screen chatScreen = this.screen;
            chatScreen.historyList.setSelection(chatScreen.historyadapter.messages.length() - 1);
            return;
         }
         default: {
            Chat_screen chatScreen = this.screen;
            // An empty adapter reports 0 rows, so the selection passed is -1.
            chatScreen.historyList.setSelection(chatScreen.adapter.getCount() - 1);
            return;
         }
      }
   }
}
