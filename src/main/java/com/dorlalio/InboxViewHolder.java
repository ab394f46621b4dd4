/*
 * Caches one inbox row's views; unreadCountText shows relative time and adRequestTitle shows a
 * selected entry's key.
 */
package com.dorlalio;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class InboxViewHolder {

    public TextView usernameText;
    public TextView unreadCountText;
    public ImageView userImage;
    public Button goButton;
    public Button declineButton;

    public TextView adRequestTitle;
}
