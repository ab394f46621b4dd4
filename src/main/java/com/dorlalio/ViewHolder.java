/*
 * Plain holder for the title, body, caption and button text views plus the icon and media image
 * views.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	
	public TextView bodyText;
	public TextView buttonText;
	public TextView captionText;
	public ImageView iconImage;
	public ImageView mediaImage;
	public TextView titleText;
}
