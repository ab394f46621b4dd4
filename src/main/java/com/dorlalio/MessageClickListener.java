/*
 * Sends a Message to the RequestListAdapter's handler with the row position in arg1. Mode 0 uses
 * what 1056 and every other mode uses 510, and the handler decides what to do.
 */
package com.dorlalio;

import android.os.Message;
import android.view.View;

public final class MessageClickListener implements View.OnClickListener {

    public final RequestListAdapter owner;
    public final int position;

    public final int mode;

    public MessageClickListener(RequestListAdapter owner, int pos, int mode) {
        this.mode = mode;
        this.owner = owner;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        Message message;
        // Default is written first, but mode 0 still matches case 0.
        switch (this.mode) {
            default:
                message = new Message();
                message.what = 510;
                message.arg1 = position;
                owner.handler.sendMessage(message);
                break;
            case 0:
                message = new Message();
                message.what = 1056;
                message.arg1 = position;
                owner.handler.sendMessage(message);
                break;
        }
    }
}
