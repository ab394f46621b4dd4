/*
 * Caches an invite row's photo, name and invite text for reuse.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class InviteViewHolder {

    public ImageView photo;
    public TextView nameText;
    public TextView selectText;
}
