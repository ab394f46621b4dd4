/*
 * RecyclerView row holder with a title, a subtitle and an image view. The constructor leaves all
 * three fields null, so the creator must assign them before binding.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitleView;
        public ImageView imageView;
        public TextView titleView;

        public ImageTextViewHolder(View view) {
            super(view);
        }
    }
