/*
 * Caches one chat row's avatar and three text views so that type 0 rows in HubListAdapter skip
 * repeated lookups.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class MessageViewHolder {
    public ImageView avatar;
    public TextView name;
    public TextView message;
    public TextView time;
}
