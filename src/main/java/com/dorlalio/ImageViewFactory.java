/*
 * Supplies an item count and an ImageView for each index, given a View argument.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

public interface ImageViewFactory {
    int getCount();

    ImageView getImageView(int i, View view);
}
