/*
 * Plain holder of three text views and one avatar image view, with no behavior.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

final public class ItemViewHolderAlt
{
    public TextView nameText;
    public TextView statusText;
    public TextView detailText;    
    public ImageView avatar;
}
