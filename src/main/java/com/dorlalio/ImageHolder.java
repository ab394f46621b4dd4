/*
 * Mutable holder for a single ImageView reference, null until assigned.
 */
package com.dorlalio;

import android.widget.ImageView;

public final class ImageHolder {
    public ImageView imageView;
}
