/*
 * Caches the five text views of one table row, which ChatListAdapter fills in mode 1.
 */
package com.dorlalio;

import android.widget.TextView;

public final class TableRowViewHolder {

    public TextView betValue;
    public TextView bootValue;
    public TextView joinButton;
    public TextView playerCount;
    public TextView tableName;
}
